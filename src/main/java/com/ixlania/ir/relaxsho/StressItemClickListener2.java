/*
 * Opens the detail screen for a tapped stress tip. The row's releaseYear text is compared with
 * sixteen string resources. On a match, Stress_Item is started with that text as "stress_item" and
 * the list's stressLabel as "stress_label". The list activity is finished before the start, and a
 * slide transition is applied. A tap whose text matches none of the resources does nothing.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class StressItemClickListener2 implements AdapterView.OnItemClickListener {

    /**
     * List activity whose stressLabel is forwarded and which is closed when navigating.
     */
    final Stress_List_Over activity;

    StressItemClickListener2(Stress_List_Over activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {

        // All four ids must exist in the row layout; a missing one makes findViewById return null,
        // and getText then throws NullPointerException.
        TextView tvTitle = (TextView) v.findViewById(R.id.title);
        String onething = tvTitle.getText().toString();

        TextView tvTeam = (TextView) v.findViewById(R.id.releaseYear);
        // This text, not the title, decides the screen; comparing it against getString keeps the
        // match working in every locale the resources cover.
        String itemText = tvTeam.getText().toString();

        TextView tvplc = (TextView) v.findViewById(R.id.idplc);
        String idText = tvplc.getText().toString();

        TextView tvpps = (TextView) v.findViewById(R.id.portplc);

        // Each check is a separate if, not an else-if, so all sixteen comparisons run; a row would
        // launch more than once only if two resources resolved to the same text.
        if(itemText.equals(activity.getString(R.string.onething))){

            // These extras are all that Stress_Item receives from here: the matched text selects
            // the tip to show, and stress_label keeps the category.
            Intent intent = new Intent(activity, Stress_Item.class);
            intent.putExtra("stress_item", itemText);
            intent.putExtra("stress_label", activity.stressLabel);
            // finish() only schedules the close, so the startActivity below still runs from this
            // activity, and the list does not stay on the back stack.
            activity.finish();
            activity.startActivity(intent);
            // Called right after startActivity so the pull-in-right and push-out-left animations
            // replace the default transition.
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        // writeanything text: same launch, with this text as stress_item.
        if(itemText.equals(activity.getString(R.string.writeanything))){

            Intent intent = new Intent(activity, Stress_Item.class);
            intent.putExtra("stress_item", itemText);
            intent.putExtra("stress_label", activity.stressLabel);
            activity.finish();
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        // keepyourdaily text: same launch and extras.
        if(itemText.equals(activity.getString(R.string.keepyourdaily))){

            Intent intent = new Intent(activity, Stress_Item.class);
            intent.putExtra("stress_item", itemText);
            intent.putExtra("stress_label", activity.stressLabel);
            activity.finish();
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        // makemountain text: same launch and extras.
        if(itemText.equals(activity.getString(R.string.makemountain))){

            Intent intent = new Intent(activity, Stress_Item.class);
            intent.putExtra("stress_item", itemText);
            intent.putExtra("stress_label", activity.stressLabel);
            activity.finish();
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        // askinstead text: same launch and extras.
        if(itemText.equals(activity.getString(R.string.askinstead))){

            Intent intent = new Intent(activity, Stress_Item.class);
            intent.putExtra("stress_item", itemText);
            intent.putExtra("stress_label", activity.stressLabel);
            activity.finish();
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        // avoidstress text: same launch and extras.
        if(itemText.equals(activity.getString(R.string.avoidstress))){

            Intent intent = new Intent(activity, Stress_Item.class);
            intent.putExtra("stress_item", itemText);
            intent.putExtra("stress_label", activity.stressLabel);
            activity.finish();
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        // changestress text: same launch and extras.
        if(itemText.equals(activity.getString(R.string.changestress))){

            Intent intent = new Intent(activity, Stress_Item.class);
            intent.putExtra("stress_item", itemText);
            intent.putExtra("stress_label", activity.stressLabel);
            activity.finish();
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        // breakstress text: same launch and extras.
        if(itemText.equals(activity.getString(R.string.breakstress))){

            Intent intent = new Intent(activity, Stress_Item.class);
            intent.putExtra("stress_item", itemText);
            intent.putExtra("stress_label", activity.stressLabel);
            activity.finish();
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        // journaling text: same launch and extras.
        if(itemText.equals(activity.getString(R.string.journaling))){

            Intent intent = new Intent(activity, Stress_Item.class);
            intent.putExtra("stress_item", itemText);
            intent.putExtra("stress_label", activity.stressLabel);
            activity.finish();
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        // exerciseregu text: same launch and extras.
        if(itemText.equals(activity.getString(R.string.exerciseregu))){

            Intent intent = new Intent(activity, Stress_Item.class);
            intent.putExtra("stress_item", itemText);
            intent.putExtra("stress_label", activity.stressLabel);
            activity.finish();
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        // beten text: same launch and extras.
        if(itemText.equals(activity.getString(R.string.beten))){

            Intent intent = new Intent(activity, Stress_Item.class);
            intent.putExtra("stress_item", itemText);
            intent.putExtra("stress_label", activity.stressLabel);
            activity.finish();
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        // controlbreathing text: same launch and extras.
        if(itemText.equals(activity.getString(R.string.controlbreathing))){

            Intent intent = new Intent(activity, Stress_Item.class);
            intent.putExtra("stress_item", itemText);
            intent.putExtra("stress_label", activity.stressLabel);
            activity.finish();
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        // maketime text: same launch and extras.
        if(itemText.equals(activity.getString(R.string.maketime))){

            Intent intent = new Intent(activity, Stress_Item.class);
            intent.putExtra("stress_item", itemText);
            intent.putExtra("stress_label", activity.stressLabel);
            activity.finish();
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        // identifystress text: same launch and extras.
        if(itemText.equals(activity.getString(R.string.identifystress))){

            Intent intent = new Intent(activity, Stress_Item.class);
            intent.putExtra("stress_item", itemText);
            intent.putExtra("stress_label", activity.stressLabel);
            activity.finish();
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        // avoidnegetive text: same launch and extras.
        if(itemText.equals(activity.getString(R.string.avoidnegetive))){

            Intent intent = new Intent(activity, Stress_Item.class);
            intent.putExtra("stress_item", itemText);
            intent.putExtra("stress_label", activity.stressLabel);
            activity.finish();
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        // organizelife text, the last of the sixteen: same launch, extras and transition.
        if(itemText.equals(activity.getString(R.string.organizelife))){

            Intent intent = new Intent(activity, Stress_Item.class);
            intent.putExtra("stress_item", itemText);
            intent.putExtra("stress_label", activity.stressLabel);
            activity.finish();
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }

        String pps = tvpps.getText().toString();

    }
}
