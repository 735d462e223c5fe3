/*
 * Pairs a presenter that looks up associated words for a search type and keyword with a view that
 * shows them.
 */
package com.zalbemex.ping.search.associate;

import com.norrirel.mvp.core.IView;
import com.zalbemex.ping.search.associate.pojo.KeywordConfResult;

import java.util.List;

public class SearchAssociateContract {

    interface View extends IView {

        void bindSearchResultData(List<KeywordConfResult> result);

        void hideSoftKeyboard();
    }

    interface Presenter {

        void getAssociativeWords(int searchType, String keyword);
    }
}
