/*
 * Connects a ScanCodeFragment to its layout. The constructor looks up views in source by id,
 * stores three of them in the fragment's fields, and sends clicks on the light, toolbar-left and
 * my-code views to the fragment's onClick through debouncing listeners. unbind undoes this once:
 * it clears the fields, removes the listeners and drops the held views.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.evratix.thinksnsplus.R;

public class ScanCodeFragment_ViewBinding implements Unbinder {
  private ScanCodeFragment target;

  /**
   * Clicked views are kept here so unbind can remove their listeners, including tv_my_code, which
   * has no field on the fragment.
   */
  private View lightView;

  private View myCodeView;

  private View toolbarLeftView;

  @UiThread
  public ScanCodeFragment_ViewBinding(final ScanCodeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed variant throw IllegalStateException if the id is absent from
    // source, and the quoted text names the field in that message.
    target.mZxScan = Utils.findRequiredViewAsType(source, R.id.zx_scan, "field 'mZxScan'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.iv_light, "field 'mIvLight' and method 'onClick'");
    target.mIvLight = Utils.castView(view, R.id.iv_light, "field 'mIvLight'", AppCompatImageView.class);
    lightView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so rapid taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id is resolved from the com.zycx.video R class, not the module's own R.
    view = Utils.findRequiredView(source, com.zycx.video.R.id.tv_toolbar_left, "field 'mTvToolbarLeftText' and method 'onClick'");
    target.mTvToolbarLeftText = Utils.castView(view, com.zycx.video.R.id.tv_toolbar_left, "field 'mTvToolbarLeftText'", TextView.class);
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_code, "method 'onClick'");
    myCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanCodeFragment target = this.target;
    // target is nulled before clearing, so a second unbind fails fast instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZxScan = null;
    target.mIvLight = null;
    target.mTvToolbarLeftText = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbind.
    lightView.setOnClickListener(null);
    lightView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    myCodeView.setOnClickListener(null);
    myCodeView = null;
  }
}
