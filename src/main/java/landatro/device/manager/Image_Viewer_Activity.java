/*
 * Opens a swipeable pager of images whose file paths arrive in the launching intent, starting at
 * the intent's position extra, which defaults to 0. initViews turns each path into a File.
 * loadMedia builds one mediaModel per file with its path, its last path segment as the name, the
 * size from AppUtils.getFileSize and the last-modified time, then hands the list to a
 * MediaPagerAdapter. If no paths arrive, the pager gets no adapter.
 */
package landatro.device.manager;

import adapters.MediaPagerAdapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import helpers.AppUtils;

import config.Constants;

import java.io.File;
import java.util.ArrayList;

import model.mediaModel;

public class Image_Viewer_Activity extends AppCompatActivity {

    private Context context;
    private ViewPager viewPager;
    private MediaPagerAdapter adapter;
    private ArrayList<mediaModel> mediaList = new ArrayList<>();
    private ArrayList<File> files = new ArrayList<>();
    private Integer position;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_viewer);
        initViews();
    }

    private void initViews() {
        this.context = this;
        this.viewPager = (ViewPager) findViewById(R.id.Imagepager);
        if (getIntent() != null) {
            this.position = getIntent().getIntExtra(Constants.EXTRA_POSITION, 0);
            ArrayList<String> ListOfUrl = getIntent().getStringArrayListExtra(Constants.EXTRA_IMAGE_PATHS);
            if (ListOfUrl != null && !ListOfUrl.isEmpty()) {
                for (String path : ListOfUrl) {
                    files.add(new File(path));
                }
            }
            if (!files.isEmpty()) {
                loadMedia(files);
            }
        }
    }

    private void loadMedia(ArrayList<File> files) {
        mediaList.clear();
        for (File file : files) {
            try {
                mediaModel medias = new mediaModel();
                medias.firstImagePath = file.toString();
                // The name is the text after the last "/": "/sdcard/DCIM/a.jpg" gives "a.jpg", and
                // a path with no slash gives the whole string.
                String[] name = file.toString().split("/");
                medias.fileName = name[name.length - 1];
                medias.filePath = file.toString();
                medias.fileSize = AppUtils.getFileSize(file.toString());
                medias.fileCreatedOn = file.lastModified();
                mediaList.add(medias);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.adapter = new MediaPagerAdapter(this.context, this.mediaList,context.getResources().getString(R.string.images));
        this.viewPager.setAdapter(adapter);
        // ViewPager treats a limit below 1 as 1, so one neighbouring page on each side is still
        // kept alive.
        this.viewPager.setOffscreenPageLimit(0);
        this.viewPager.setCurrentItem(this.position);
    }

}
