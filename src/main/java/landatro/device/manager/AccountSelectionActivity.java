/*
 * Lists the device's accounts and opens a contacts screen for the account the user taps. The
 * accounts live in a shared list on AppController whose first entry is a synthetic "All" row, and
 * this screen shows a copy without that row. When the shared list is empty, the GET_ACCOUNTS
 * permission is checked. loadAccounts then fills the shared list, either at once or from
 * onRequestPermissionsResult after the user grants access. setUpAdapter then binds a fresh adapter
 * to the refreshed copy.
 */
package landatro.device.manager;

import adapters.AccountListAdapter;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import landatro.device.manager.IntentKeys;

import java.util.ArrayList;

import listeners.AccountClickListener;

import model.AccountDetailModel;

import utils.PermissionHelper;

public class AccountSelectionActivity extends AppCompatActivity implements View.OnClickListener, AccountClickListener {
    private RecyclerView accountRecycler;
    private LinearLayoutManager layoutManager;
    private AccountListAdapter adapter;
    private ArrayList<AccountDetailModel> accountList = new ArrayList<>();
    private TextView titleText;
    private ImageButton backButton;
    private Context context;
    private PermissionHelper permissionHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_selection_activity);

        initViews();
    }

    private void initViews() {
        context = this;
        // work on a copy so the shared list keeps its leading "All" entry
        accountList = new ArrayList<>(AppController.getInstance().accounts);
        // The guard is needed because remove(0) on an empty list throws IndexOutOfBoundsException.
        // An empty copy means the accounts have not been loaded yet.
        if (!accountList.isEmpty()) {
            accountList.remove(0);
        }
        layoutManager = new LinearLayoutManager(context);
        accountRecycler = (RecyclerView) findViewById(R.id.accountRv);
        accountRecycler.setLayoutManager(layoutManager);

        titleText = (TextView) findViewById(R.id.titleTxt);
        titleText.setText(context.getResources().getString(R.string.accounts));

        backButton = (ImageButton) findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
        permissionHelper = new PermissionHelper(context, this);
        // Only an empty shared list triggers loading, so accounts already loaded by an earlier
        // screen are reused without checking the permission again.
        if (AppController.getInstance().accounts.isEmpty()) {
            checkAccountsPermission();
        }
        setUpAdapter();
    }

    private void checkAccountsPermission() {
        // The same request code is matched in onRequestPermissionsResult, which loads the accounts
        // if the grant arrives later.
        if(permissionHelper.hasPermission(Manifest.permission.GET_ACCOUNTS,IntentKeys.GET_ACCOUNTS_REQUEST_CODE.intValue())) {
            loadAccounts();
        }
        setUpAdapter();
    }

    private void setUpAdapter() {
        // loadAccounts replaces accountList with a new object, so a new adapter is built on each
        // call to show the current copy.
        adapter = new AccountListAdapter(context, accountList, "", this);
        accountRecycler.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImgBtn:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // position indexes the copy that lacks the All entry, so position 0 is the first real
        // device account.
        startActivity(new Intent(context, SpecificAccountContactsActivity.class)
                .putExtra(IntentKeys.EXTRA_ACCOUNT_NAME, accountList.get(position).getAccountName()));
    }

    /**
     * Rebuilds the shared list as the All entry followed by one entry per device account, and
     * returns only the account names. An exception inside the loop is logged and ends the loop,
     * keeping the entries added so far. The local copy is then taken again without the All entry;
     * for example, two device accounts give a shared list of three and a copy of two.
     */
    private ArrayList<String> loadAccounts() {
        AppController.getInstance().accounts.clear();
        AccountDetailModel oj = new AccountDetailModel();
        oj.setAccountName("All");
        oj.setAccountType("All");
        AppController.getInstance().accounts.add(oj);

        ArrayList<String> accounts = new ArrayList<String>();
        Account[] A = AccountManager.get(context).getAccounts();
        try {
            for (Account item : A) {
                AccountDetailModel ob = new AccountDetailModel();
                ob.setAccountName(item.name);
                ob.setAccountType(item.type);
                AppController.getInstance().accounts.add(ob);
                accounts.add(item.name);
            }
        } catch (Exception e) {
            Log.i("Exception", "Exception:" + e);
        }
        accountList = new ArrayList<>(AppController.getInstance().accounts);
        if (!accountList.isEmpty()) {
            accountList.remove(0);
        }
        return accounts;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,@NonNull  String[] permissions, @NonNull  int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if(requestCode == IntentKeys.GET_ACCOUNTS_REQUEST_CODE.intValue()){
            // An empty grantResults array means the request was interrupted, and in that case
            // nothing is loaded.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadAccounts();
                setUpAdapter();
            }
        }
    }
}
