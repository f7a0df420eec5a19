/*
 * Opens the detail screen for a tapped row of the Anxiety_List_Over list. The handler reads the
 * row's text views and compares the text of the releaseYear view with seventeen string resources.
 * On a match it finishes the list activity and starts Anxiety_Item, passing that text and the
 * list's anxietyLabel as extras, with a slide-in from the right. Every branch builds the same
 * intent, so the resource checks act only as a filter: text that matches none of them leaves the
 * list open and does nothing.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class AnxietyListItemClickListener implements AdapterView.OnItemClickListener {
   /**
    * Activity that supplies the resource strings and the anxietyLabel, and serves as the context
    * for starting the next screen.
    */
   final Anxiety_List_Over anxietyList;
    AnxietyListItemClickListener(Anxiety_List_Over over) {
        this.anxietyList = over;
    }    public void onItemClick(AdapterView parent, View v, int position, long id){

		// The views are looked up inside the tapped row v, so the row layout must contain title,
		// releaseYear, idplc and portplc. If one is missing, findViewById gives null and the
		// getText call throws.
		String itemtxt = ((TextView)v.findViewById(R.id.title))
				.getText().toString();
		// This text is the item label. It alone decides which branch runs, and it is passed on
		// unchanged as the anxiety_item extra.
		String itemtxt1 = ((TextView)v.findViewById(R.id.releaseYear))
				.getText().toString();
		String itemtxt2 = ((TextView)v.findViewById(R.id.idplc))
				.getText().toString();
		TextView portplc = ((TextView)v.findViewById(R.id.portplc));

	 	// These checks are separate ifs, not an else-if chain. With distinct resource strings, at
	 	// most one branch runs per tap.
	 	if(itemtxt1.equals(anxietyList.getString(R.string.aidentify))){
				Intent intent = new Intent(anxietyList, Anxiety_Item.class);
				// The extras carry the chosen item text under anxiety_item and the list's label
				// under anxiety_label.
				intent.putExtra("anxiety_item", itemtxt1);
				intent.putExtra("anxiety_label", anxietyList.anxietyLabel);
				// finish comes before startActivity, yet the list can still launch the next
				// screen. This instance leaves the back stack, so Back from Anxiety_Item does not
				// land on it.
				anxietyList.finish();
				anxietyList.startActivity(intent);
                // overridePendingTransition must follow startActivity to replace the default
                // animation for this switch.
                anxietyList.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);	
	 	}	
	 
	 	// adetermin, handled the same way as the first item.
	 	if(itemtxt1.equals(anxietyList.getString(R.string.adetermin))){
	 		 Intent intent = new Intent(anxietyList,Anxiety_Item.class);
                intent.putExtra("anxiety_item", itemtxt1);
                intent.putExtra("anxiety_label", anxietyList.anxietyLabel);
				anxietyList.finish();
				anxietyList.startActivity(intent);
				anxietyList.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);		
		 }	
		 
		 // aconsider opens Anxiety_Item with the same two extras and animation.
		 if(itemtxt1.equals(anxietyList.getString(R.string.aconsider))){
				Intent intent = new Intent(anxietyList, Anxiety_Item.class);
                intent.putExtra("anxiety_item", itemtxt1);
                intent.putExtra("anxiety_label", anxietyList.anxietyLabel);
				anxietyList.finish();
				anxietyList.startActivity(intent);
				anxietyList.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);	
		 }	
		 
		 // aaccept, same intent and transition.
		 if(itemtxt1.equals(anxietyList.getString(R.string.aaccept))){
				Intent intent = new Intent(anxietyList, Anxiety_Item.class);
                intent.putExtra("anxiety_item", itemtxt1);
                intent.putExtra("anxiety_label", anxietyList.anxietyLabel);
				anxietyList.finish();
				anxietyList.startActivity(intent);
				anxietyList.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);	
		 }	
		 
    
		 // aconsideruse, same steps; only the compared resource differs.
		 if(itemtxt1.equals(anxietyList.getString(R.string.aconsideruse))){
	 	  		Intent intent = new Intent(anxietyList, Anxiety_Item.class);
                intent.putExtra("anxiety_item", itemtxt1);
                intent.putExtra("anxiety_label", anxietyList.anxietyLabel);
				anxietyList.finish();
				anxietyList.startActivity(intent);
				anxietyList.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);	
		 }
    
		 // afocus, same steps.
		 if(itemtxt1.equals(anxietyList.getString(R.string.afocus))){
	 	  		Intent intent = new Intent(anxietyList, Anxiety_Item.class);
                intent.putExtra("anxiety_item", itemtxt1);
                intent.putExtra("anxiety_label", anxietyList.anxietyLabel);
				anxietyList.finish();
				anxietyList.startActivity(intent);
				anxietyList.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);	
		 }
    
		 // aavoid, same steps.
		 if(itemtxt1.equals(anxietyList.getString(R.string.aavoid))){
	 	  		Intent intent = new Intent(anxietyList, Anxiety_Item.class);
                intent.putExtra("anxiety_item", itemtxt1);
                intent.putExtra("anxiety_label", anxietyList.anxietyLabel);
				anxietyList.finish();
				anxietyList.startActivity(intent);
				anxietyList.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);		
		 }	
		 
		 // adontmake, same steps.
		 if(itemtxt1.equals(anxietyList.getString(R.string.adontmake))){
				Intent intent = new Intent(anxietyList, Anxiety_Item.class);
                intent.putExtra("anxiety_item", itemtxt1);
                intent.putExtra("anxiety_label", anxietyList.anxietyLabel);
				anxietyList.finish();
				anxietyList.startActivity(intent);
				anxietyList.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);		
		 }	
		 
		 
		 // atry, same steps.
		 if(itemtxt1.equals(anxietyList.getString(R.string.atry))){
	 	  		Intent intent = new Intent(anxietyList, Anxiety_Item.class);
                intent.putExtra("anxiety_item", itemtxt1);
                intent.putExtra("anxiety_label", anxietyList.anxietyLabel);
				anxietyList.finish();
				anxietyList.startActivity(intent);
				anxietyList.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
		 }
		 
		 // adontlet, same steps.
		 if(itemtxt1.equals(anxietyList.getString(R.string.adontlet))){
	 	  		Intent intent = new Intent(anxietyList, Anxiety_Item.class);
                intent.putExtra("anxiety_item", itemtxt1);
                intent.putExtra("anxiety_label", anxietyList.anxietyLabel);
				anxietyList.finish();
				anxietyList.startActivity(intent);
				anxietyList.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);	
		 }	
				
		 // aavoidmaking, same steps.
		 if(itemtxt1.equals(anxietyList.getString(R.string.aavoidmaking))){
	 	  		Intent intent = new Intent(anxietyList, Anxiety_Item.class);
                intent.putExtra("anxiety_item", itemtxt1);
                intent.putExtra("anxiety_label", anxietyList.anxietyLabel);
				anxietyList.finish();
				anxietyList.startActivity(intent);
				anxietyList.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);		
		 }	
		 
		 // abreathdepp, same steps.
		 if(itemtxt1.equals(anxietyList.getString(R.string.abreathdepp))){
			 Intent intent = new Intent(anxietyList,Anxiety_Item.class);
             intent.putExtra("anxiety_item", itemtxt1);
             intent.putExtra("anxiety_label", anxietyList.anxietyLabel);
             anxietyList.finish();
			 anxietyList.startActivity(intent);
			 anxietyList.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);	
		 }	

		 // ataketime, same steps.
		 if(itemtxt1.equals(anxietyList.getString(R.string.ataketime))){
			 Intent intent = new Intent(anxietyList,Anxiety_Item.class);
             intent.putExtra("anxiety_item", itemtxt1);
             intent.putExtra("anxiety_label", anxietyList.anxietyLabel);
             anxietyList.finish();
			 anxietyList.startActivity(intent);
			 anxietyList.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);		
		 }	
		 
		 // ayoga, same steps.
		 if(itemtxt1.equals(anxietyList.getString(R.string.ayoga))){
			 Intent intent = new Intent(anxietyList,Anxiety_Item.class);
             intent.putExtra("anxiety_item", itemtxt1);
             intent.putExtra("anxiety_label", anxietyList.anxietyLabel);
             anxietyList.finish();
			 anxietyList.startActivity(intent);
			 anxietyList.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
		 }	
		 
		 // akeep, same steps.
		 if(itemtxt1.equals(anxietyList.getString(R.string.akeep))){
			 Intent intent = new Intent(anxietyList,Anxiety_Item.class);
             intent.putExtra("anxiety_item", itemtxt1);
             intent.putExtra("anxiety_label", anxietyList.anxietyLabel);
             anxietyList.finish();
			 anxietyList.startActivity(intent);
			 anxietyList.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);	
		 }	
		 
		 // amagna, same steps.
		 if(itemtxt1.equals(anxietyList.getString(R.string.amagna))){
			 Intent intent = new Intent(anxietyList,Anxiety_Item.class);
             intent.putExtra("anxiety_item", itemtxt1);
             intent.putExtra("anxiety_label", anxietyList.anxietyLabel);
             anxietyList.finish();
			 anxietyList.startActivity(intent);
			 anxietyList.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);	
		 }	
		 
		 
		 // atryanherbal is the last recognized item; any other text falls through with no
		 // navigation.
		 if(itemtxt1.equals(anxietyList.getString(R.string.atryanherbal))){
			 Intent intent = new Intent(anxietyList,Anxiety_Item.class);
             intent.putExtra("anxiety_item", itemtxt1);
             intent.putExtra("anxiety_label", anxietyList.anxietyLabel);
             anxietyList.finish();
			 anxietyList.startActivity(intent);
			 anxietyList.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);	
		 }	
		portplc.getText().toString();

	}
    }
