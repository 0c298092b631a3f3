package com.prirara.zixun.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Subclasses override the hooks. Positions are captured in onScrolled and acted on in
 * onScrollStateChanged, so the decision uses the last scroll's positions.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener{

    private int visibleItemCount;
    private boolean endOfData;
    private int scrolledDistance;
    private boolean loading;
    private boolean pendingLoad = false;
    private int firstVisibleItem,lastVisibleItem,totalItemCount;


    /**
     * scrolled distance
     *
     * @param distance in pixels
     */
    public void onScrollDistance(int distance) {}

    /**
     * Callback method to be invoked when the RecyclerView has been scrolled.
     *
     * @param delta of the scroll
     */
    public void onScrollDelta(int delta) {}

    /** The RecyclerView is not currently scrolling. */
    public void onIdle() {}

    /** The RecyclerView is currently being dragged by outside input such as user touch input. */
    public void onDragging() {}

    /** The RecyclerView is currently animating to a final position while not under outside control. */
    public void onSettling() {}

    /**
     * Listen for state changes
     *
     * @param rv the RecyclerView
     * @param newState current scrolling state
     */
    @Override public void onScrollStateChanged(RecyclerView rv, int newState) {
        super.onScrollStateChanged(rv, newState);
        totalItemCount = rv.getLayoutManager().getItemCount();
        visibleItemCount = rv.getLayoutManager().getChildCount();
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                onIdle();
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                onDragging();
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                onSettling();
                break;
        }
        // This is checked on every state change, not only idle. The top branch wins, so when the
        // first item is visible onLoadMore is skipped even if the last item is visible too.
        // onReachTop fires again only after finishLoading or reset clears loading.
        if (!loading && firstVisibleItem == 0){
            loading = true;
            onReachTop();
        }else if (!endOfData && visibleItemCount > 0 && lastVisibleItem == totalItemCount - 1 && pendingLoad) {
            pendingLoad = false;
            onLoadMore();
        }

    }

    /**
     * handling the onScrolled event of the RecyclerView.
     *
     * @param rv the RecyclerView
     * @param dx horizontal scroll delta
     * @param dy vertical scroll delta
     */
    @Override public void onScrolled(RecyclerView rv, int dx, int dy) {
        super.onScrolled(rv, dx, dy);

        // This is a running total since the listener was created; reset() does not clear it.
        // Downward scrolls make it negative: dy 30 then 50 gives -80.
        scrolledDistance -= dy;
        onScrollDistance(scrolledDistance);
        onScrollDelta(dy);

        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        // Exact class comparison means subclasses of these managers match no branch and keep the
        // previous positions. GridLayoutManager extends LinearLayoutManager, hence its own branch.
        if (layoutManager.getClass() == LinearLayoutManager.class){
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            firstVisibleItem = manager.findFirstVisibleItemPosition();
            lastVisibleItem = manager.findLastVisibleItemPosition();

        }else if (layoutManager.getClass() == GridLayoutManager.class){
            GridLayoutManager manager = (GridLayoutManager) layoutManager;
            firstVisibleItem = manager.findFirstVisibleItemPosition();
            lastVisibleItem = manager.findLastVisibleItemPosition();

        }else if (layoutManager.getClass() == StaggeredGridLayoutManager.class){
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
            int[] firstVisibleItems = manager.findFirstVisibleItemPositions(new int[manager.getSpanCount()]);
            int[] lastVisbleItems = manager.findLastVisibleItemPositions(new int[manager.getSpanCount()]);
            firstVisibleItem = findMin(firstVisibleItems);
            lastVisibleItem = findMax(lastVisbleItems);
        }
        onScrollDeltaApplied(dy);
    }

    public  int findMin(int[] firstVisibleItems){

        // An empty array throws here because index 0 is read before the loop.
        int min = firstVisibleItems[0];
        for (int value : firstVisibleItems){
            if (min > value){
                min = value;
            }
        }
        return min;
    }

    public  int findMax(int[] lastVisibleItems){
        int max = lastVisibleItems[0];
        for (int value : lastVisibleItems) {
            if (max < value) {
                max = value;
            }
        }
        return max;
    }

    public String formatArray(int[] arr) {
        int len = arr.length;
        StringBuffer s = new StringBuffer("[");
        for (int i = 0; i < len; i++) {
            s.append(arr[i] + " , ");
        }
        s.deleteCharAt(s.length()-1);
        return s.append("]").toString();
    }



    /**
     * Load more items if the end of the view hasn't been reached yet
     */
    public void onLoadMore() {}

    /**
     * Load New items when the top of the view has been reached yet
     */
    public void onReachTop() {}

    /**
     * Called when {@link #onScrolled(RecyclerView, int, int)} has been applied
     *
     * @param delta vertical scroll delta
     */
    public void onScrollDeltaApplied(int delta) {}

    /**
     * loading flag
     */
    public boolean isLoading() {
        return loading;
    }

    /**
     * Reset the {@link EndlessScrollListener} to beginning state
     */
    public void reset() {
        // pendingLoad and the scrolled distance are left as they are.
        loading = false;
        endOfData = false;
    }

    /** flag to set the RV loading is done */
    public void finishLoading() {
        loading = false;
    }


    /** indicator for the data fully loaded */
    public boolean isEndOfData() {
        return endOfData;
    }

    /** set end of data flag */
    public void setEndOfData(boolean endOfData) {
        // This also arms a load when passed true, though endOfData then blocks onLoadMore.
        pendingLoad = true;
        this.endOfData = endOfData;
    }

    /** set the pending load flag */
    public void markPendingLoad(){
        pendingLoad = true;
    }

}
