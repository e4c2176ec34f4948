package keyboardutil;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Passes the item picked in a spinner to a callback.
 */
public final class SpinnerHelper {
    private SpinnerHelper() {
    }

    /** Position i of the spinner stands for items.get(i). */
    public static <T> void setupSpinner(Spinner spinner, final List<T> items, final Function1<? super T, ?> onSelected) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onSelected.invoke(items.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
