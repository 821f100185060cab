/*
 * Shows an ad's dislike reasons as a plain list and reports the one the user taps. The constructor
 * reads the filter words once. onCreate turns their names into rows in the same order, so a row's
 * position maps straight back to its FilterWord before the dialog closes.
 */
package com.cylavo.tobase.adconfig.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own "not interested" dialog for an ad: lists the ad's reasons (filter words); the
 * chosen one goes to the listener and the dialog closes.
 */
public class DislikeDialog extends TTDislikeDialogAbstract {

    private final List<FilterWord> words;
    private OnDislikeItemClick onDislikeItemClick;

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }

    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        // A null DislikeInfo and a null word list both end in an empty list, so onCreate shows an
        // empty list instead of failing.
        List<FilterWord> list = dislikeInfo == null ? null : dislikeInfo.getFilterWords();
        words = list == null ? new ArrayList<FilterWord>() : list;
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        this.onDislikeItemClick = onDislikeItemClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> names = new ArrayList<>();
        for (FilterWord word : words) {
            // Each row shows only the word's name; the FilterWord itself stays in words at the
            // same index.
            names.add(word.getName());
        }
        ListView list = new ListView(getContext());
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onDislikeItemClick != null) {
                    onDislikeItemClick.onItemClick(words.get(position));
                }
                // The dialog closes after any tap, whether or not a listener is set.
                dismiss();
            }
        });
        setContentView(list);
    }
}
