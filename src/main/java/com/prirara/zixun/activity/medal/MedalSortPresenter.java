/*
 * Saves a reordered medal selection and checks whether a selection changed. updateMedals joins the
 * medal ids in list order with commas and submits them. It then reports success, the error message
 * and completion to the view unless the view is gone. isDifferentMedals lets a caller skip saving
 * when size and order match. onDestroy releases the API object.
 */
package com.prirara.zixun.activity.medal;

import android.content.Context;

import com.prirara.zixun.api.MedalIdsApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.medal.Medal;

import java.util.List;

public class MedalSortPresenter extends BasePresenter<MedalSelectionContract.MedalSelectionView> implements MedalSelectionContract.MedalSelectionPresenter {




    public MedalSortPresenter(MedalSelectionContract.MedalSelectionView view, Context context) {
        super(view, context);
    }

    private MedalIdsApi medalSetApi;


    @Override
    public void updateMedals(List<Medal> medals) {

        if (medalSetApi == null) medalSetApi = new MedalIdsApi();

        // A comma follows every id but the last, e.g. [5, 2, 8] gives "5,2,8". An empty list gives
        // an empty string.
        StringBuffer sb = new StringBuffer();
        sb.append("");
        for (int i = 0; i < medals.size(); i++) {
            sb.append(medals.get(i).getId());
            if (i != (medals.size() - 1)) {
                sb.append(",");
            }
        }
        getView().onLoadStart();
        medalSetApi.submitMedalIds(sb.toString(), "medal_set", new MedalIdsApi.MedalIdsCallback() {
            @Override
            public void onSuccess(Object result) {

                if (getView() == null) return;

                getView().onSetMainSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                if (getView() == null) return;

                getView().showMessage(msg);
            }

            @Override
            public void onComplete() {
                // Completion both hides the load indicator and tells the view that the request has
                // finished.
                if (getView() == null) return;
                getView().onLoadEnd();
                getView().onRequestComplete();
            }
        });

    }

    // Returns true when the lists differ in size or in the order of their ids.
    @Override
    public boolean isDifferentMedals(List<Medal> primary, List<Medal> temp) {

        if (primary.size() != temp.size()) return true;

        for (int i = 0; i < primary.size(); i++) {

            Medal oldMedal = primary.get(i);

            Medal newMedal = temp.get(i);

            // Ids are compared index by index, so the same medals in a new order count as
            // different; [1, 2] against [2, 1] returns true at index 0.
            if (oldMedal.getId() != newMedal.getId()) return true;

        }

        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (medalSetApi != null) {
            medalSetApi.onDestroy();
            medalSetApi = null;
        }
    }

}
