/*
 * Shows a list of FieldModel form fields, each row showing one of three layouts picked by the
 * field's type string: "Text" shows an editable box, "Select" shows a tappable value label and
 * "Radio" shows a yes/no group. Whatever the user enters is written straight back into the bound
 * FieldModel with setValues, so the list given to the constructor ends up holding the form's
 * answers. Tapping a Select label opens a dialog backed by a SelectTypeAdapter, which reports each
 * checkbox change through setTourAreaPreference into distList. Save turns distList into the label
 * text and stored value through NippoEngine. One distList serves every row; it is cleared when a
 * dialog opens and again after a save.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.ReviewOutlet.ReviewOutletActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model.FieldModel;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model.ValueModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CustomOutletAdapter extends RecyclerView.Adapter<CustomOutletAdapter.MyViewHolder> {
    /**
     * The form fields shown. The list is kept by reference, so the answers written into its items
     * are seen by whoever passed it in.
     */
    private List<FieldModel> cartList;
    private Context context;
    /**
     * Values ticked in the open pick dialog. setTourAreaPreference adds and removes entries, and
     * Save reads them.
     */
    List<ValueModel> distList = new ArrayList<>();
    List<ValueModel> distLists = new ArrayList<>();
    /**
     * Values parsed from a Select field's stored answer, handed to SelectTypeAdapter as the rows
     * to show ticked.
     */
    List<ValueModel> distList1 = new ArrayList<>();
    SelectTypeAdapter selectTypeAdapter;
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * The dialog opened last. Save dismisses it through this field.
     */
    AlertDialog.Builder chartDialog;
    AlertDialog chartAlertDialog;
    ReviewOutletActivity mainActivity;


    public CustomOutletAdapter(Context context, List<FieldModel> cartList, ReviewOutletActivity mainActivity) {
        this.context = context;
        this.cartList = cartList;
        this.mainActivity = mainActivity;
    }

    /**
     * Every row holds all three layouts, and binding shows only the one that matches the field's
     * type.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView select_text_view, editText, check_name, selectText;
        LinearLayout view_foreground, view_foreground_two, view_foreground_one;
        EditText remarks;
        RadioGroup radioGroup;
        RadioButton yes, no;
        /**
         * Kept on the holder so the next bind can detach the watcher left by the row's earlier
         * field.
         */
        TextWatcher remarksWatcher;

        public MyViewHolder(View view) {
            super(view);
            remarks = (EditText) view.findViewById(R.id.remarks);
            editText = (TextView) view.findViewById(R.id.edit_text);
            selectText = (TextView) view.findViewById(R.id.select_text);
            check_name = (TextView) view.findViewById(R.id.check_name);
            select_text_view = (TextView) view.findViewById(R.id.select_text_view);
            view_foreground_one = view.findViewById(R.id.view_foreground_one);
            view_foreground_two = view.findViewById(R.id.view_foreground_two);
            view_foreground = view.findViewById(R.id.view_foreground);
            radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
            yes = (RadioButton) view.findViewById(R.id.yes);
            no = (RadioButton) view.findViewById(R.id.no);
        }


    }


    /**
     * Every row uses the same layout whatever the viewType, because the layout already carries all
     * three field views.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_outlet_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Final so that the listeners created below write into this field and not into whichever
        // field the row shows later.
        final FieldModel item = cartList.get(position);
        // A recycled row still carries the listeners of the field it showed before; they are
        // dropped first so filling this row writes nothing into that field.
        holder.remarks.removeTextChangedListener(holder.remarksWatcher);
        holder.radioGroup.setOnCheckedChangeListener(null);
        holder.remarks.clearFocus();
        if (item.getType().equals("Text")) {
            holder.editText.setText(item.getName());
            holder.view_foreground_one.setVisibility(View.VISIBLE);
            holder.view_foreground_two.setVisibility(View.GONE);
            holder.view_foreground.setVisibility(View.GONE);
            if (item.getValues() != null) {
                holder.remarks.setText("" + item.getValues());
            } else {
                holder.remarks.setText("");
                holder.remarks.setHint(item.getName());
            }

        }
        // A stored answer is turned into ValueModels by matching it against the field's options in
        // getTpArrayiDs, and getTpArray gives the text to show. A null, empty or "-" answer shows
        // "--select--" instead.
        if (item.getType().equals("Select")) {
            holder.selectText.setText(item.getName());
            holder.view_foreground_one.setVisibility(View.GONE);
            holder.view_foreground_two.setVisibility(View.VISIBLE);
            holder.view_foreground.setVisibility(View.GONE);
            if (item.getValues() != null && !item.getValues().isEmpty() && !item.getValues().equals("-")) {

                String get_value = item.getValues();
                Log.d("lllkf", "" + get_value);
                List<ValueModel> list = NippoEngine.myInstance.getTpArrayiDs(get_value, item.getValue());
                Log.d("lllkf2", "" + NippoEngine.myInstance.getTpArray(list, position));
                holder.select_text_view.setText(NippoEngine.myInstance.getTpArray(list, position));


            } else {
                holder.select_text_view.setText("--select--");
            }

        }
        if (item.getType().equals("Radio")) {
            holder.check_name.setText(item.getName());
            holder.view_foreground_one.setVisibility(View.GONE);
            holder.view_foreground_two.setVisibility(View.GONE);
            holder.view_foreground.setVisibility(View.VISIBLE);
            if (item.getValues() != null) {
                // "1" is stored for yes and "2" for no. Any other value clears both buttons.
                if (item.getValues().equals("2")) {
                    holder.no.setChecked(true);
                    holder.yes.setChecked(false);
                } else if (item.getValues().equals("1")) {
                    holder.no.setChecked(false);
                    holder.yes.setChecked(true);
                } else {
                    holder.radioGroup.clearCheck();
                }


            } else {
                // No stored answer leaves both buttons unchecked.
                holder.radioGroup.clearCheck();
            }

        }
        // The listener is set only after the stored answer has been restored above, so restoring
        // it does not write back into the item. The choice is read from the button's text, so "No"
        // stores "2" and moves focus off the remarks box, and any other text stores "1".
        // clearCheck reports an id of -1, which finds no button, so nothing is stored then.
        holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) group.findViewById(checkedId);
                if (rb != null) {
                    Log.d("rb.getText().toString()", rb.getText().toString());

                    if (rb.getText().toString().equals("No")) {
                        holder.remarks.clearFocus();
                        holder.check_name.requestFocus();
                        item.setValues("2");


                    } else {
                        holder.remarks.requestFocus();
                        item.setValues("1");

                    }

                }
            }
        });

        // Built anew on each bind so that it writes into this row's current item. It runs for
        // every field type, not only for Text.
        holder.remarksWatcher = new TextWatcher() {

            public void afterTextChanged(Editable s) {
                String value = holder.remarks.getText().toString();
                // Returning on empty text keeps PerfectDecimal from reading the first character of
                // an empty string. The item is cleared as well.
                if (value.isEmpty()) {
                    item.setValues("");
                    return;
                }


                // Both limits start at 2. On a Text field, a decimal_before or decimal_after other
                // than "0" replaces its limit. For example, "3" and "0" give limits of 3 and 2, so
                // typing "1234.5" is cut to "123".
                int decimal_before = 2, decimal_after = 2;

                if (item.getType().equals("Text")) {
                    if (!item.getDecimal_before().equals("0")) {
                        decimal_before = Integer.parseInt(item.getDecimal_before());
                    } else {
                        decimal_before = 2;
                    }
                    if (!item.getDecimal_after().equals("0")) {
                        decimal_after = Integer.parseInt(item.getDecimal_after());
                    } else {
                        decimal_after = 2;
                    }
                }


                String decimalCheck = PerfectDecimal(value, decimal_before, decimal_after);

                // Calling setText here runs this watcher again. The second pass finds the text
                // already trimmed and equal, so the calls do not loop. setSelection puts the
                // cursor back at the end.
                if (!decimalCheck.equals(value)) {
                    holder.remarks.setText(decimalCheck);
                    holder.remarks.setSelection(decimalCheck.length());
                }
                // The trimmed text is stored, so the field holds what the box shows.
                item.setValues(holder.remarks.getText().toString().trim());
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        };
        holder.remarks.addTextChangedListener(holder.remarksWatcher);
        // The dialog opens only when the field has at least one option to choose from.
        holder.select_text_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getValue() != null && item.getValue().size() > 0) {
                    // Emptied so that picks from an earlier dialog, on any row, are not carried
                    // into this one.
                    distList.clear();

                    View viewInflater = LayoutInflater.from(context).inflate(R.layout.autosearch_multi_recycler, null);
                    chartDialog = new AlertDialog.Builder(context);
                    chartDialog.setView(viewInflater);
                    chartAlertDialog = chartDialog.show();

                    chartAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    final RecyclerView recyclerView = (RecyclerView) viewInflater.findViewById(R.id.items_data_list);
                    final EditText search_type = (EditText) viewInflater.findViewById(R.id.search_type);
                    TextView textTile = (TextView) viewInflater.findViewById(R.id.text_title);
                    textTile.setText("Value List");
                    Button saveButton = (Button) viewInflater.findViewById(R.id.save_button);
                    saveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // On a field whose option is "Single", more than one pick shows a
                            // toast and leaves the dialog open. Otherwise the label and the stored
                            // value are both built from the same distList before it is emptied.
                            if (distList.size() > 1 && item.getOption().equals("Single")) {
                                Toast.makeText(context, "select one option only", Toast.LENGTH_SHORT).show();
                            } else {
                                holder.select_text_view.setText(NippoEngine.myInstance.getTpArray(distList, position));
                                // A "-" from getTpArray is shown as "--select--", the same text
                                // bind uses for a field with no answer.
                                if (holder.select_text_view.getText().toString().equals("-")) {
                                    holder.select_text_view.setText("--select--");
                                }
                                item.setValues(NippoEngine.myInstance.getTpArrayiD(distList, position));


                                chartAlertDialog.dismiss();
                                distList.clear();
                            }
                        }
                    });

                    // A stored answer other than "-" is parsed into distList1 so its options open
                    // ticked. Otherwise the empty distList is passed, and no row starts ticked.
                    if (item.getValues() != null && !item.getValues().isEmpty()) {
                        if (!"-".equals(item.getValues().toString())) {
                            distList1 = new ArrayList<>();
                            distList1 = NippoEngine.myInstance.getTpArrayiDs(item.getValues(), item.getValue());
                            selectTypeAdapter = new SelectTypeAdapter(context, item.getValue(), CustomOutletAdapter.this, distList1);
                        } else {
                            selectTypeAdapter = new SelectTypeAdapter(context, item.getValue(), CustomOutletAdapter.this, distList);
                        }
                    } else {
                        selectTypeAdapter = new SelectTypeAdapter(context, item.getValue(), CustomOutletAdapter.this, distList);
                    }
                    // The field's own option list is handed to the adapter, and its filter clears
                    // and refills that list in place.
                    recyclerView.setAdapter(selectTypeAdapter);
                    //set a layout manager
                    mLayoutManager = new LinearLayoutManager(context);
                    recyclerView.setLayoutManager(mLayoutManager);
                    //set item animator to DefaultAnimator
                    recyclerView.setItemAnimator(new DefaultItemAnimator());

                    search_type.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Every key typed re-filters the dialog list by a lower-cased
                            // substring of the option names.
                            String text = search_type.getText().toString().toLowerCase(Locale.getDefault());
                            selectTypeAdapter.filter(text);
                        }
                    });


                }
            }
        });
    }

    /**
     * Removes the field from the shared list and animates only that row. Rows after it keep the
     * position they captured at bind until they are bound again.
     */
    public void removeItem(int position) {
        cartList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Copies str one character at a time, counting the characters before the first '.' and after
     * it, and returns the prefix built so far as soon as either count passes its limit. A leading
     * '.' gets a "0" in front. For example, "12.345" with limits 2 and 2 returns "12.34". A second
     * '.' is copied but not counted, and digits are not checked. str must not be empty, because
     * charAt(0) is read first.
     */
    public String PerfectDecimal(String str, int MAX_BEFORE_POINT, int MAX_DECIMAL) {
        if (str.charAt(0) == '.') str = "0" + str;
        int max = str.length();

        String rFinal = "";
        boolean after = false;
        int i = 0, up = 0, decimal = 0;
        char t;
        while (i < max) {
            t = str.charAt(i);
            if (t != '.' && after == false) {
                up++;
                if (up > MAX_BEFORE_POINT) return rFinal;
            } else if (t == '.') {
                after = true;
            } else {
                decimal++;
                if (decimal > MAX_DECIMAL)
                    return rFinal;
            }
            rFinal = rFinal + t;
            i++;
        }
        return rFinal;
    }

    /**
     * Called by SelectTypeAdapter on each checkbox change. A tick adds the value unless
     * hasTownArrayObject reports it is already in distList. An untick removes the first entry with
     * the same id.
     */
    public void setTourAreaPreference(ValueModel userList, boolean selected, int areaId, int isSelected) {
        if (selected) {
            if (!NippoEngine.myInstance.hasTownArrayObject(distList, userList)) {
                distList.add(userList);
            }
        } else {
            for (ValueModel userListNew : distList) {
                if (userListNew.getId() == userList.getId()) {
                    distLists.remove(userListNew);
                    distList.remove(userListNew);
                    // The list holds each id once; iterating on after a removal would throw.
                    break;
                }
            }
        }

    }


    /**
     * One row per form field.
     */
    @Override
    public int getItemCount() {
        return cartList.size();
    }
}
