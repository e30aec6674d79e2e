/*
 * Two abstract getters: an implementer supplies its Activity and its Fragment to any caller
 * holding a TopPage.
 */
package app.page;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A top-level page: it tells which activity hosts it and which fragment it is.
 */
public interface TopPage {
    Activity getCurActivity();

    Fragment getCurFragment();
}
