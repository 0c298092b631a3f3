/*
 * Declares the header a pull layout drives. Progress arrives on every change of the pull distance,
 * and the show methods switch the header between idle, pulling, released, refreshing and finished.
 * setText sets the pull label.
 */
package com.prirara.zixun.utils.view;

/**
 * Header shown by NestedRefreshLayout above its content. The layout calls the show* methods as the
 * pull crosses the release point, starts and ends a refresh.
 */
public interface IPullRefreshView {

    /**
     * progress is the pull distance over the release distance (1 at the release point), offset
     * the pull distance in px.
     */
    void onPullProgress(float progress, float offset);

    void showPullDown();

    void showRefreshing();

    void showReleased();

    void showIdle();

    void showRefreshFinished();

    void setText(String text);
}
