/*
 * Turns CardButtonEnum constants into CardButton objects, either every constant the current user
 * may see or one given constant.
 */
package com.prirara.zixun.bean.card_index;

import com.prirara.zixun.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class IndexButtonUtil {


    /**
     * Walks the constants in declaration order and keeps one when its type is -1 or equals
     * UserUtils.getUserType(), which is called anew for each constant; the list is empty if none
     * match.
     */
    public static List<CardButton> getCardButton() {
        List<CardButton> list = new ArrayList<>();
        for (CardButtonEnum cbe :CardButtonEnum.values()){
            if (cbe.getType() == -1 ||
                    cbe.getType() == UserUtils.getUserType()){
                CardButton button = new CardButton();
                button.setName(cbe.getName());
                button.setClazz(cbe.getClazz());
                button.setImage(cbe.getImage());
                button.setParams(cbe.getParams());
                button.setNew(cbe.isNew());
                list.add(button);
            }
        }

        return list;
    }


    /**
     * Copies the same five values as the loop above but skips the type check, so the button is
     * built whatever the current user type is.
     */
    public static CardButton getCardButton(CardButtonEnum cbe ) {
        CardButton button = new CardButton();
        button.setName(cbe.getName());
        button.setClazz(cbe.getClazz());
        button.setImage(cbe.getImage());
        button.setParams(cbe.getParams());
        button.setNew(cbe.isNew());
        return button;
    }

}
