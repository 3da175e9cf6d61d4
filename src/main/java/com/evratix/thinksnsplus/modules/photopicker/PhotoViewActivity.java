package com.evratix.thinksnsplus.modules.photopicker;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AnimationRectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows pictures full size, one page each, starting at the tapped one.
 */
public class PhotoViewActivity extends AppCompatActivity {
    private static final String PATHS = "paths";
    private static final String POSITION = "position";

    /**
     * Shows the paths from the fragment's screen at the one at position, scaled up from its rect (an empty rect:
     * no animation). The viewer only shows them; the screen keeps its own choice of photos.
     */
    public static void startToView(Fragment fragment, ArrayList<String> paths, ArrayList<String> selectedPaths,
                                   ArrayList<AnimationRectBean> animationRects, int maxCount, int position, boolean isToll,
                                   ArrayList<ImageBean> selectedPhotos) {
        Intent intent = new Intent(fragment.getContext(), PhotoViewActivity.class).putStringArrayListExtra(PATHS, paths)
                .putExtra(POSITION, position);
        // A position beyond the rect list gets an empty rect and therefore no animation; for
        // example, 3 rects with position 5.
        Rect from = position < animationRects.size() ? animationRects.get(position).rect : new Rect();
        // Null options start the activity with the default transition.
        fragment.startActivity(intent, from.isEmpty() ? null : ActivityOptionsCompat.makeScaleUpAnimation(
                fragment.requireActivity().getWindow().getDecorView(), from.left, from.top, from.width(), from.height()).toBundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager pager = new ViewPager(this);
        // The pager needs an id to host fragment pages and to restore them.
        pager.setId(R.id.vp_photo_view);
        setContentView(pager);
        List<Fragment> pages = new ArrayList<>();
        // One page per path. startToView always puts PATHS.
        for (String path : getIntent().getStringArrayListExtra(PATHS)) {
            pages.add(PhotoViewPictureFragment.newInstance(path));
        }
        TSViewPagerAdapter adapter = new TSViewPagerAdapter(getSupportFragmentManager());
        adapter.bindData(pages);
        pager.setAdapter(adapter);
        // Set after the adapter so the pager opens at the tapped photo; 0 if the extra is absent.
        pager.setCurrentItem(getIntent().getIntExtra(POSITION, 0));
    }
}
