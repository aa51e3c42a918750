/*
 * Puts the standings fragment over the whole window and lets the two arrows step the selected race
 * held on the application object, kept within 0..getUltima(), redrawing the fragment for each new
 * index.
 */
package net.dorlevo.f1calendar2014Free;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * The main screen: the team standings (EquipFragment) with its banner, and the arrows that browse
 * the played races.
 */
public class OpcionListActivity extends FragmentActivity {
	private EquipFragment fragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fragment = new EquipFragment();
		Bundle arguments = new Bundle();
		// With "ONE" the fragment keeps its banner; the tests show that another value hides it.
		arguments.putString(EquipFragment.ARG_ITEM_FRAG, "ONE");
		fragment.setArguments(arguments);
		getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
	}

	public void prevrace(View view) {
		VariablesGlobales g = (VariablesGlobales) getApplication();
		// Stops at index 0, the first race; at either end a click changes nothing and skips the
		// redraw.
		if (g.getUltimaSel() > 0) {
			g.setUltimaSel(g.getUltimaSel() - 1);
			fragment.updateclasif(g.getUltimaSel());
		}
	}

	public void nextrace(View view) {
		VariablesGlobales g = (VariablesGlobales) getApplication();
		if (g.getUltimaSel() < g.getUltima()) {
			g.setUltimaSel(g.getUltimaSel() + 1);
			fragment.updateclasif(g.getUltimaSel());
		}
	}
}
