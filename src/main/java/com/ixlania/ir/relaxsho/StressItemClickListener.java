package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Opens Stress_List_Over for the tapped row and closes the list.
 */
class StressItemClickListener implements AdapterView.OnItemClickListener {
    final Stress_List list;

    StressItemClickListener(Stress_List list) {
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView title2 = (TextView) view.findViewById(R.id.releaseYear);
        String TITLE2 = title2.getText().toString();
        Intent intent = new Intent(list, Stress_List_Over.class);
        // Only the releaseYear text, the trigger, is passed on, as "stress_label".
        intent.putExtra("stress_label", TITLE2);
        list.finish();
        list.startActivity(intent);
        list.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
