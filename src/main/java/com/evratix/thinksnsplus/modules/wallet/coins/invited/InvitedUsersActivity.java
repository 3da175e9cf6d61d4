/*
 * Hosts the invited users fragment. The intent's extras become the fragment's arguments, and a
 * BottomSheetCallback finishes the activity once the sheet reaches STATE_HIDDEN, so swiping the
 * sheet away closes the whole screen.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import android.view.View;

import androidx.annotation.NonNull;

import com.evratix.baseproject.base.TSActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Hosts the invited users sheet, which injects its own presenter; hiding the sheet closes the screen. */
public class InvitedUsersActivity extends TSActivity<InvitedUsersPresenter, InvitedUsersFragment> {
    @Override
    protected InvitedUsersFragment getFragment() {
        InvitedUsersFragment fragment = InvitedUsersFragment.newInstance(getIntent().getExtras());
        fragment.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only the hidden state ends the activity; other states and every slide offset are
                // ignored.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    finish();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        return fragment;
    }

    @Override
    protected void componentInject() {
    }
}
