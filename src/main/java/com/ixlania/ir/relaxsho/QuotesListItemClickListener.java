/*
 * Item click handler for the Quotes_List list that reads the title, releaseYear, idplc and portplc
 * TextViews of the tapped row as strings.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class QuotesListItemClickListener implements AdapterView.OnItemClickListener {

    final Quotes_List list;

    QuotesListItemClickListener(Quotes_List list) {
        this.list = list;
    }
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// view is the tapped row, so each id is looked up only inside that row; a row layout
		// lacking one of these ids gives null and throws on getText.
		String clickedTitle = ((TextView) view.findViewById(R.id.title))
				.getText().toString();
		String clickedYear = ((TextView) view.findViewById(R.id.releaseYear))
				.getText().toString();
		String clickedID = ((TextView) view.findViewById(R.id.idplc)).getText()
				.toString();
		String clickedROW = ((TextView) view.findViewById(R.id.portplc))
				.getText().toString();
	}
}
