package com.evratix.thinksnsplus.modules.photopicker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.thinksnsplus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows pictures full size, one page each, starting at the tapped one.
 */
public class PhotoViewActivity extends AppCompatActivity {
    private static final String PATHS = "paths";
    private static final String POSITION = "position";

    public static void startToView(Context context, ArrayList<String> paths, int position) {
        context.startActivity(new Intent(context, PhotoViewActivity.class).putStringArrayListExtra(PATHS, paths)
                .putExtra(POSITION, position));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager pager = new ViewPager(this);
        pager.setId(R.id.vp_photo_view);
        setContentView(pager);
        List<Fragment> pages = new ArrayList<>();
        for (String path : getIntent().getStringArrayListExtra(PATHS)) {
            pages.add(PhotoViewPictureFragment.newInstance(path));
        }
        TSViewPagerAdapter adapter = new TSViewPagerAdapter(getSupportFragmentManager());
        adapter.bindData(pages);
        pager.setAdapter(adapter);
        pager.setCurrentItem(getIntent().getIntExtra(POSITION, 0));
    }
}
