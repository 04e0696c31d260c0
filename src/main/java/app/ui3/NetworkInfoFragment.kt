/*
 * Shows network details on a layout. onCreateView inflates the layout, keeps the host activity,
 * binds every text and layout field to its view, and then starts StorageInfoTask with this
 * fragment. The static updateNetworkInfo reads the fragment's networkType, networkName and
 * speedResults and writes them into those views. Those lateinit fields must all be assigned before
 * it runs, or reading them throws. For a MOBILE connection it also reads the radio technology from
 * TelephonyManager and hides four layouts.
 */
package app.ui3

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import landatro.device.manager.R

open class NetworkInfoFragment : Fragment() {
    /**
     * Compared ignoring case: an empty value selects the placeholder branch of updateNetworkInfo,
     * and MOBILE adds the 2G/3G/4G lookup. It is lateinit, so it must be set before that call.
     */
    lateinit var networkType: String
    lateinit var networkName: String
    lateinit var rootView: View

    lateinit var titleText: TextView
    lateinit var valueText: TextView
    lateinit var typeText: TextView
    lateinit var networkStatusText: TextView
    lateinit var speedTextOne: TextView
    lateinit var speedTextTwo: TextView
    lateinit var speedTextThree: TextView
    /**
     * Exposed as a plain field for Java callers. updateNetworkInfo reads indexes 0 to 2 whenever
     * the list is not empty, so a filled list needs at least three entries.
     */
    @JvmField
    var speedResults: ArrayList<Any> = ArrayList()
    lateinit var mobileDataLayout: LinearLayout
    lateinit var simLayout: LinearLayout
    lateinit var signalLayout: LinearLayout
    lateinit var speedLayout: LinearLayout

    /**
     * Set from activity in onCreateView. updateNetworkInfo dereferences it with !! for resources
     * and the telephony service, so it must be non-null by then.
     */
    @JvmField
    var hostActivity: FragmentActivity? = null


    /**
     * All views are bound before StorageInfoTask starts, so every lateinit view field is assigned
     * by the time the inflated root is returned. The root is not attached to container here.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.app_ui_compat_device_network, container, false)
        hostActivity = activity
        titleText = rootView.findViewById(R.id.speed_text_one)
        valueText = rootView.findViewById(R.id.network_text)
        typeText = rootView.findViewById(R.id.type_text)
        speedTextOne = rootView.findViewById(R.id.text_speed_uno)
        networkStatusText = rootView.findViewById(R.id.spped_text_three)
        speedTextTwo = rootView.findViewById(R.id.spped_text_two)
        speedTextThree = rootView.findViewById(R.id.network_status_text)
        speedLayout = rootView.findViewById(R.id.layout_speed)
        signalLayout = rootView.findViewById(R.id.layout_signal)
        simLayout = rootView.findViewById(R.id.layout_sim_status)
        mobileDataLayout = rootView.findViewById(R.id.layout_mobile_data)
        val task = StorageInfoTask(this)
        task.execute()
        return rootView
    }

    companion object {

        @JvmStatic
        fun updateNetworkInfo(tracker: NetworkInfoFragment?) {
            // An empty networkType takes the else branch and fills the value and type texts with a
            // dash.
            if (!tracker?.networkType.equals("", ignoreCase = true)) {
                tracker?.titleText?.text=tracker?.hostActivity!!.resources.getString(R.string.network_type_text)
                tracker?.valueText?.text = tracker?.networkType
                if(tracker?.networkType.equals("MOBILE",ignoreCase = true))
                {
                    val manager= tracker!!.hostActivity!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

                    var generation = "Unknown"
                    // Without READ_PHONE_STATE the lookup is skipped and the type shows Unknown. A
                    // SecurityException thrown anyway is swallowed with the same result.
                    if (ContextCompat.checkSelfPermission(tracker.hostActivity!!,Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
                    {
                        try {
                            // From API 29 (Q) dataNetworkType is read; older levels use
                            // networkType.
                            val networkType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                manager.dataNetworkType
                            } else {
                                manager.networkType
                            }
                            // Codes outside these lists keep Unknown. For example,
                            // NETWORK_TYPE_LTE gives 4G and NETWORK_TYPE_HSPAP gives 3G.
                            when (networkType) {
                                TelephonyManager.NETWORK_TYPE_1xRTT,
                                TelephonyManager.NETWORK_TYPE_CDMA,
                                TelephonyManager.NETWORK_TYPE_EDGE,
                                TelephonyManager.NETWORK_TYPE_GPRS,
                                TelephonyManager.NETWORK_TYPE_IDEN -> generation = "2G"

                                TelephonyManager.NETWORK_TYPE_EHRPD,
                                TelephonyManager.NETWORK_TYPE_EVDO_0,
                                TelephonyManager.NETWORK_TYPE_EVDO_A,
                                TelephonyManager.NETWORK_TYPE_EVDO_B,
                                TelephonyManager.NETWORK_TYPE_HSDPA,
                                TelephonyManager.NETWORK_TYPE_HSPA,
                                TelephonyManager.NETWORK_TYPE_HSPAP,
                                TelephonyManager.NETWORK_TYPE_HSUPA,
                                TelephonyManager.NETWORK_TYPE_UMTS -> generation = "3G"
                                TelephonyManager.NETWORK_TYPE_LTE -> generation = "4G"
                            }
                        } catch (ignored: SecurityException) {
                        }
                    }

                    tracker?.typeText?.text=generation
                    // The four layouts are hidden only for MOBILE; other connection types leave
                    // their visibility unchanged.
                    tracker?.simLayout?.visibility=View.GONE
                    tracker?.signalLayout?.visibility=View.GONE
                    tracker?.speedLayout?.visibility=View.GONE
                    tracker?.mobileDataLayout?.visibility=View.GONE
                }
            } else {
                tracker?.titleText?.text=tracker?.hostActivity!!.resources.getString(R.string.network_status_text)
                tracker?.valueText?.text="-"
                tracker?.typeText?.text="-"

            }

            // Runs after both branches, so the name and speed texts are written even when
            // networkType is empty.
            tracker?.networkStatusText?.text = tracker?.networkName
            // Entries 0 and 1 must be a CharSequence or null, and entry 2 must be a String, or the
            // casts throw. For example, a third entry of 12.5 shows as 12.5Mbps with no space.
            if (!tracker!!.speedResults.isEmpty()) {
                tracker.speedTextOne.text = tracker.speedResults[0] as CharSequence?
                tracker.speedTextTwo.text = tracker.speedResults[1] as CharSequence?
                tracker.speedTextThree.text = tracker.speedResults[2] as String + "Mbps"
            } else {
                tracker.speedTextOne.text = "-"
                tracker.speedTextTwo.text = "-"
                tracker.speedTextThree.text = "-"
            }
        }
    }

}
