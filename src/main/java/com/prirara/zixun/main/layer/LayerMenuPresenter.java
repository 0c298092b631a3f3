/*
 * Drives a three-part filter menu: a grid of top-level types, a grid of sub-filters for the chosen
 * type, and a list of sort entries with a direction toggle. The selection and expansion state
 * lives in this presenter's fields. bindViews must supply the containers first. After that,
 * refreshTopMenu rebuilds the top grid and, from inside its loop, the sub grid and the sort list.
 * Tapping a cell stores its index, resets the selections below that level and rebuilds from that
 * level down. refresh hands the current selection to the view through showTabs.
 */
package com.prirara.zixun.main.layer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.main.layer.item.LevelEntry;
import com.prirara.zixun.main.layer.item.NameCount;
import com.prirara.zixun.main.layer.item.ShopItemHelper;
import com.prirara.zixun.main.layer.item.TagItem;
import com.prirara.zixun.main.layer.item.LayerAnimations;
import com.prirara.zixun.main.layer.TabContract.TabPresenter;
import com.prirara.zixun.main.layer.TabContract.TabView;

import java.util.List;

public class LayerMenuPresenter extends BasePresenter<TabView> implements TabPresenter {

    /**
     * Used to inflate rows and resolve colors; it is set only in bindViews, not by the
     * constructor.
     */
    private Context context3;

    /**
     * Rows shown while collapsed, at three cells a row: the top grid shows cells 0 to 8 and the
     * sub grid shows cells 0 to 5 unless expanded.
     */
    private int maxTopRows = 3;
    private LinearLayout topContainer;

    private int maxSubRows = 2;
    private LinearLayout subContainer;
    private LinearLayout sortContainer;

    /**
     * Zero-based positions in the ShopItemHelper lists. The top index plus one is the type passed
     * to getFilterOptions and getMetricItems.
     */
    private int selectedTopIndex = 0;
    private int selectedSubIndex = 0;
    private int selectedSortIndex = 0;
    /**
     * false selects the descending icon and label for the selected sort entry; true selects the
     * ascending ones.
     */
    private boolean sortAscending = false;

    private boolean topExpanded = false;
    private boolean subExpanded = false;
    private LinearLayout subContainerFrame;

    /**
     * The context given here goes to the base presenter; the menus use the one passed to
     * bindViews.
     */
    public LayerMenuPresenter(TabView view, Context context) {
        super(view, context);
    }

    @Override
    public void bindViews(LinearLayout topContainer, LinearLayout subContainer, LinearLayout sortContainer, Context context, LinearLayout subContainerFrame) {
        // These fields are dereferenced by every rebuild method, so this must run before
        // refreshTopMenu, refreshSubMenu or refreshSortMenu.
        this.topContainer = topContainer;
        this.subContainer = subContainer;
        this.sortContainer = sortContainer;
        this.context3 = context;
        this.subContainerFrame = subContainerFrame;
    }

    @Override
    public void selectTab(int index) {
        // Choosing a different top tab clears the sort index but keeps sortAscending. An index
        // above 8 lies beyond the nine cells of the three collapsed rows, so the grid is expanded
        // to keep the selection visible.
        if (selectedTopIndex != index) {
            selectedSortIndex = 0;
        }
        selectedTopIndex = index;
        topExpanded = selectedTopIndex > 8;
    }

    @Override
    public void onTabSelected(int index) {
        // A new sub selection resets both the sort index and its direction. An index above 5 falls
        // beyond the six cells of two collapsed rows, so the sub grid expands.
        if (selectedSubIndex != index) {
            selectedSortIndex = 0;
            sortAscending = false;
        }
        selectedSubIndex = index;
        subExpanded = selectedSubIndex > 5;
    }

    @Override
    public void refreshTopMenu() {
        topContainer.removeAllViews();

        List<NameCount> typeItems = ShopItemHelper.getShopTypes();
        int totalCount = typeItems.size();
        // three items per row; collapsed menu shows at most maxTopRows rows
        int rowCount = totalCount / 3;
        // This is ceiling division. For example, 10 types give 10 / 3 = 3 rows plus 1 for the
        // remainder, so 4 rows. Collapsed, that is cut to maxTopRows, which is 3.
        if (totalCount % 3 != 0) {
            rowCount++;
        }
        if (!topExpanded && rowCount > maxTopRows) {
            rowCount = maxTopRows;
        }

        for (int i = 0; i < rowCount; i++) {
            View rowView = View.inflate(context3, R.layout.item_layout_layer_menu, null);
            TextView text1 = (TextView) rowView.findViewById(R.id.text1);
            TextView text2 = (TextView) rowView.findViewById(R.id.text2);
            TextView text3 = (TextView) rowView.findViewById(R.id.text3);

            // Cell k of row i shows item i*3+k. Cells past the end of the list become INVISIBLE
            // rather than GONE, so a short last row still keeps its three-column layout.
            int index1 = i * 3;
            if (index1 < totalCount) {
                text1.setText(typeItems.get(index1).getName());
                // The tag holds the list index, which the click handler reads back as the new
                // selection.
                text1.setTag(index1);
                text1.setVisibility(View.VISIBLE);
                // All three cell handlers do the same thing in effect. Each sets the top index
                // from the tag, resets the sub index, sort index and direction, and rebuilds.
                text1.setOnClickListener(v -> onTopItemClicked(text1, v));
            } else {
                text1.setVisibility(View.INVISIBLE);
            }

            int index2 = i * 3 + 1;
            if (index2 < totalCount) {
                text2.setText(typeItems.get(index2).getName());
                text2.setVisibility(View.VISIBLE);
                text2.setTag(index2);
                text2.setOnClickListener(v -> onTopItemTapped(text2, v));
            } else {
                text2.setVisibility(View.INVISIBLE);
            }

            int index3 = i * 3 + 2;
            if (index3 < totalCount) {
                text3.setText(typeItems.get(index3).getName());
                text3.setVisibility(View.VISIBLE);
                text3.setTag(index3);
                text3.setOnClickListener(v -> onTopItemSelected(text3, v));
            } else {
                text3.setVisibility(View.INVISIBLE);
            }

            // Only the cell whose index equals selectedTopIndex gets the bordered background and
            // the theme color. A selection that sits in a row cut off while collapsed leaves no
            // cell highlighted.
            text1.setBackgroundResource(index1 == selectedTopIndex ? R.drawable.shape_border_theme_layer_item : R.drawable.shape_theme_layer_menu_item);
            text2.setBackgroundResource(index2 == selectedTopIndex ? R.drawable.shape_border_theme_layer_item : R.drawable.shape_theme_layer_menu_item);
            text3.setBackgroundResource(index3 == selectedTopIndex ? R.drawable.shape_border_theme_layer_item : R.drawable.shape_theme_layer_menu_item);

            text1.setTextColor(context3.getResources().getColor(index1 == selectedTopIndex ? R.color.theme : R.color.text0));
            text2.setTextColor(context3.getResources().getColor(index2 == selectedTopIndex ? R.color.theme : R.color.text0));
            text3.setTextColor(context3.getResources().getColor(index3 == selectedTopIndex ? R.color.theme : R.color.text0));

            topContainer.addView(rowView);

            // The sub and sort menus are rebuilt after every row, and each call clears its
            // container first, so the last pass leaves them matching selectedTopIndex. If there
            // are no top types, the loop never runs and neither menu is rebuilt.
            refreshSubMenu(selectedTopIndex + 1);
            refreshSortMenu();
        }
    }

    /**
     * Expansion state is kept; only the selections are reset before all three menus are rebuilt.
     */
    private void onTopItemClicked(TextView textView, View v) {
        selectedTopIndex = (int) textView.getTag();
        selectedSortIndex = 0;
        sortAscending = false;
        selectedSubIndex = 0;
        refreshTopMenu();
    }

    private void onTopItemTapped(TextView textView, View v) {
        selectedTopIndex = (int) textView.getTag();
        selectedSortIndex = 0;
        sortAscending = false;
        selectedSubIndex = 0;
        refreshTopMenu();
    }

    private void onTopItemSelected(TextView textView, View v) {
        selectedTopIndex = (int) textView.getTag();
        selectedSubIndex = 0;
        selectedSortIndex = 0;
        sortAscending = false;
        refreshTopMenu();
    }

    /**
     * type is the top-level type captured when this grid was built. Only the sub grid and the sort
     * list are rebuilt, not the top grid.
     */
    private void onSubItemClicked(TextView textView, int type, View v) {
        selectedSubIndex = (int) textView.getTag();
        selectedSortIndex = 0;
        sortAscending = false;
        refreshSubMenu(type);
    }

    private void onSubItemTapped(TextView textView, int type, View v) {
        selectedSubIndex = (int) textView.getTag();
        selectedSortIndex = 0;
        sortAscending = false;
        refreshSubMenu(type);
    }

    private void onSubItemSelected(TextView textView, int type, View v) {
        selectedSubIndex = (int) textView.getTag();
        selectedSortIndex = 0;
        sortAscending = false;
        refreshSubMenu(type);
    }

    private void refreshSubMenu(int type) {
        subContainer.removeAllViews();

        List<TagItem> tagItems = ShopItemHelper.getFilterOptions(type);
        // The view is told true only when there are more than 6 options, more than the six cells
        // of two collapsed rows. This call happens even when the grid is then hidden.
        getView().showRefreshing(tagItems.size() > 6);
        // Zero or one option hides both the grid and its frame, and returns without rebuilding the
        // sort list.
        if (tagItems.size() <= 1) {
            subContainer.setVisibility(View.GONE);
            subContainerFrame.setVisibility(View.GONE);
            return;
        }
        subContainer.setVisibility(View.VISIBLE);
        subContainerFrame.setVisibility(View.VISIBLE);

        int totalCount = tagItems.size();
        int rowCount = totalCount / 3;
        if (totalCount % 3 != 0) {
            rowCount++;
        }
        // Collapsed, at most maxSubRows rows are shown. For example, 7 options need 3 rows but
        // only 2 appear, so option 6 stays hidden until expanded.
        if (!subExpanded && rowCount > maxSubRows) {
            rowCount = maxSubRows;
        }

        for (int i = 0; i < rowCount; i++) {
            View rowView = View.inflate(context3, R.layout.item_layout_layer_menu, null);
            TextView text1 = (TextView) rowView.findViewById(R.id.text1);
            TextView text2 = (TextView) rowView.findViewById(R.id.text2);
            TextView text3 = (TextView) rowView.findViewById(R.id.text3);

            int index1 = i * 3;
            if (index1 < totalCount) {
                text1.setText(tagItems.get(index1).getTag());
                // As in the top grid, the tag holds the option's index for the click handler.
                text1.setTag(index1);
                text1.setVisibility(View.VISIBLE);
                text1.setOnClickListener(v -> onSubItemClicked(text1, type, v));
            } else {
                text1.setVisibility(View.INVISIBLE);
            }

            int index2 = i * 3 + 1;
            if (index2 < totalCount) {
                text2.setText(tagItems.get(index2).getTag());
                text2.setVisibility(View.VISIBLE);
                text2.setTag(index2);
                text2.setOnClickListener(v -> onSubItemTapped(text2, type, v));
            } else {
                text2.setVisibility(View.INVISIBLE);
            }

            int index3 = i * 3 + 2;
            if (index3 < totalCount) {
                text3.setText(tagItems.get(index3).getTag());
                text3.setVisibility(View.VISIBLE);
                text3.setTag(index3);
                text3.setOnClickListener(v -> onSubItemSelected(text3, type, v));
            } else {
                text3.setVisibility(View.INVISIBLE);
            }

            text1.setBackgroundResource(index1 == selectedSubIndex ? R.drawable.shape_border_theme_layer_item : R.drawable.shape_theme_layer_menu_item);
            text2.setBackgroundResource(index2 == selectedSubIndex ? R.drawable.shape_border_theme_layer_item : R.drawable.shape_theme_layer_menu_item);
            text3.setBackgroundResource(index3 == selectedSubIndex ? R.drawable.shape_border_theme_layer_item : R.drawable.shape_theme_layer_menu_item);

            text1.setTextColor(context3.getResources().getColor(index1 == selectedSubIndex ? R.color.theme : R.color.text0));
            text2.setTextColor(context3.getResources().getColor(index2 == selectedSubIndex ? R.color.theme : R.color.text0));
            text3.setTextColor(context3.getResources().getColor(index3 == selectedSubIndex ? R.color.theme : R.color.text0));

            subContainer.addView(rowView);

            // The sort list is rebuilt once per sub row, as in refreshTopMenu; the last pass
            // leaves it current.
            refreshSortMenu();
        }
    }

    private void refreshSortMenu() {
        sortContainer.removeAllViews();

        // The sort entries depend only on the top selection; the sub selection does not change
        // which entries appear.
        List<LevelEntry> levelEntries = ShopItemHelper.getMetricItems(selectedTopIndex + 1);

        for (int i = 0; i < levelEntries.size(); i++) {
            View rowView = View.inflate(context3, R.layout.item_layout_layer_sort_menu, null);
            LinearLayout selectBg = (LinearLayout) rowView.findViewById(R.id.select_bg);
            TextView nameView = (TextView) rowView.findViewById(R.id.name);
            TextView sortText = (TextView) rowView.findViewById(R.id.sort);
            ImageView sortImage = (ImageView) rowView.findViewById(R.id.sort_image);

            // The row position is stored so onSortItemClicked can compare it with
            // selectedSortIndex.
            selectBg.setTag(i);
            // Only the selected row shows the direction label and arrow. The arrow image is picked
            // from sortAscending, so a rebuild shows the right direction without any animation.
            if (selectedSortIndex == i) {
                selectBg.setBackgroundResource(R.drawable.shape_layer_sort);
                nameView.setTextColor(context3.getResources().getColor(R.color.theme));
                sortText.setTextColor(context3.getResources().getColor(R.color.theme));
                sortText.setVisibility(View.VISIBLE);
                sortImage.setVisibility(View.VISIBLE);
                sortText.setText(sortAscending ? "正序排列" : "倒序排列");
                if (sortAscending) {
                    sortImage.setImageResource(R.mipmap.icon_layer_sort_image_asc);
                } else {
                    sortImage.setImageResource(R.mipmap.icon_layer_sort_image);
                }
            } else {
                // Resource id 0 clears the background of unselected rows.
                selectBg.setBackgroundResource(0);
                nameView.setTextColor(context3.getResources().getColor(R.color.text9));
                sortText.setVisibility(View.INVISIBLE);
                sortImage.setVisibility(View.INVISIBLE);
            }

            nameView.setText(levelEntries.get(i).getLabel());
            // The handler gets this row's own views so that a repeat tap can update the arrow and
            // label in place without rebuilding the list.
            selectBg.setOnClickListener(v -> onSortItemClicked(selectBg, sortImage, sortText, v));

            sortContainer.addView(rowView);
        }
    }

    private void onSortItemClicked(LinearLayout selectBg, ImageView sortImage, TextView sortText, View v) {
        // tapping the selected sort entry flips its order, another entry becomes selected
        if (selectedSortIndex == (int) selectBg.getTag()) {
            // Only the existing views change here. The arrow turns from 0 to 180 degrees when
            // switching to ascending and from 180 back to 0 for descending, and the label follows.
            sortAscending = !sortAscending;
            if (sortAscending) {
                LayerAnimations.getInstance().rotate(sortImage, 0.0F, 180.0F);
            } else {
                LayerAnimations.getInstance().rotate(sortImage, 180.0F, 0.0F);
            }
            sortText.setText(sortAscending ? "正序排列" : "倒序排列");
        } else {
            // A newly chosen entry always starts descending, and the list is rebuilt to move the
            // highlight.
            sortAscending = false;
            selectedSortIndex = (int) selectBg.getTag();
            refreshSortMenu();
        }
    }

    @Override
    public boolean toggleTopExpanded() {
        // Flips expansion, then rebuilds the top grid (and through it the lower menus), and
        // returns the new state.
        topExpanded = !topExpanded;
        refreshTopMenu();
        return topExpanded;
    }

    @Override
    public boolean toggleSubExpanded() {
        // Rebuilds only the sub grid and the sort list, for the type one past the current top
        // index.
        subExpanded = !subExpanded;
        refreshSubMenu(selectedTopIndex + 1);
        return subExpanded;
    }

    @Override
    public void refresh() {
        // Passes all four selection values to the view; no menu is rebuilt here.
        getView().showTabs(selectedTopIndex, selectedSubIndex, selectedSortIndex, sortAscending);
    }

    @Override
    public void updateTab(int selectedSortIndex, boolean sortAscending) {
        // Overwrites the sort state without rebuilding anything; the change appears at the next
        // refreshSortMenu.
        this.selectedSortIndex = selectedSortIndex;
        this.sortAscending = sortAscending;
    }

}
