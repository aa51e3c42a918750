/*
 * Builds a screen, inside an Android support Fragment, that shows an eleven-row ranked table for
 * one index passed as carrera, using data held by the application object cast to
 * VariablesGlobales. onCreateView reads getUltima from that shared object and writes it back
 * through setUltimaSel. It then inflates the layout, applies the Expansiva.ttf font and colours
 * nineteen labels by comparing their position with that value. Finally it fills the table through
 * updateclasif and sets up the ad banner. updateclasif finds its views through rootFragment, so it
 * only works once onCreateView has stored that field. onStart reports a screen view to Google
 * Analytics every time the fragment starts.
 */
package net.dorlevo.f1calendar2014Free;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class EquipFragment extends Fragment {
	/**
	 * The fragment argument representing the item ID that this fragment
	 * represents.
	 */
	public static final String ARG_ITEM_ID = "item_id";
	/**
	 * Serves both as the argument key and as the value compared against it in onCreateView, so the
	 * banner stays visible only when the argument stored under "ONE" equals "ONE", ignoring case.
	 */
	public static final String ARG_ITEM_FRAG = "ONE";

	/**
	 * Holds the inflated layout so updateclasif can look up its views after onCreateView returns;
	 * it stays null until onCreateView runs.
	 */
	public View rootFragment;

	/**
	 * Mandatory empty constructor for the fragment manager to instantiate the
	 * fragment (e.g. upon screen orientation changes).
	 */
	public EquipFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@SuppressLint("SimpleDateFormat")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Obtengo variables globales

		int ultima;

		// The cast succeeds only if the hosting activity's Application object is a
		// VariablesGlobales; otherwise a ClassCastException is thrown here.
		VariablesGlobales g = ((VariablesGlobales) getActivity()
				.getApplication());
		ultima = g.getUltima();
		// Records the same value as the selected one in the shared object, so each new view starts
		// from getUltima regardless of any earlier selection.
		g.setUltimaSel(ultima);

		TextView txtidgp;
		// Debug markers go to standard output; FINCLASIF below closes the section that styles the
		// labels.
		System.out.println("DEBUG : INICLASIF");
		// Counts the label being styled: it is 0 for opcionl_01 and is incremented after each
		// label, so opcionl_NN is compared as NN minus 1.
		int indicecarrera = 0;
		View rootView = inflater.inflate(
				R.layout.fragment_clasequipos_detail, container, false);

		// Must be assigned before updateclasif is called below, because every lookup in that
		// method goes through this field.
		rootFragment = rootView;

		// Argumentos del fragment
		Bundle bun = getArguments();
		// getArguments() and this key must both be present, since the bundle and the returned
		// string are dereferenced without a check.
		String frag = bun.getString(ARG_ITEM_FRAG);

		// Aplico fuente
		Typeface font = Typeface.createFromAsset(getActivity().getAssets(),
				"Expansiva.ttf");

		// Recupero componentes

		// Jueguito de colores
		// Gris = Carrera futura
		// Actual = Carrera actual

		indicecarrera = 0;
		// With ultima = 3, labels 01 to 03 keep their layout colour, 04 gets the Actual colour,
		// and 05 to 19 turn Grey. If ultima is negative, all nineteen turn Grey, because the clamp
		// further down runs only after this colouring.
		txtidgp = (TextView) rootView.findViewById(R.id.opcionl_01);
		txtidgp.setTypeface(font);
		// Labels below ultima match neither branch and so keep the colour defined in the layout.
		if (indicecarrera > ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Grey));
		} else if (indicecarrera == ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Actual));
		}
		indicecarrera++;

		txtidgp = (TextView) rootView.findViewById(R.id.opcionl_02);
		txtidgp.setTypeface(font);
		if (indicecarrera > ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Grey));
		} else if (indicecarrera == ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Actual));
		}
		indicecarrera++;

		txtidgp = (TextView) rootView.findViewById(R.id.opcionl_03);
		txtidgp.setTypeface(font);
		if (indicecarrera > ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Grey));
		} else if (indicecarrera == ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Actual));
		}
		indicecarrera++;

		txtidgp = (TextView) rootView.findViewById(R.id.opcionl_04);
		txtidgp.setTypeface(font);
		if (indicecarrera > ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Grey));
		} else if (indicecarrera == ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Actual));
		}
		indicecarrera++;

		txtidgp = (TextView) rootView.findViewById(R.id.opcionl_05);
		txtidgp.setTypeface(font);
		if (indicecarrera > ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Grey));
		} else if (indicecarrera == ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Actual));
		}
		indicecarrera++;

		txtidgp = (TextView) rootView.findViewById(R.id.opcionl_06);
		txtidgp.setTypeface(font);
		if (indicecarrera > ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Grey));
		} else if (indicecarrera == ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Actual));
		}
		indicecarrera++;

		txtidgp = (TextView) rootView.findViewById(R.id.opcionl_07);
		txtidgp.setTypeface(font);
		if (indicecarrera > ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Grey));
		} else if (indicecarrera == ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Actual));
		}
		indicecarrera++;

		txtidgp = (TextView) rootView.findViewById(R.id.opcionl_08);
		txtidgp.setTypeface(font);
		if (indicecarrera > ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Grey));
		} else if (indicecarrera == ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Actual));
		}
		indicecarrera++;

		txtidgp = (TextView) rootView.findViewById(R.id.opcionl_09);
		txtidgp.setTypeface(font);
		if (indicecarrera > ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Grey));
		} else if (indicecarrera == ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Actual));
		}
		indicecarrera++;

		txtidgp = (TextView) rootView.findViewById(R.id.opcionl_10);
		txtidgp.setTypeface(font);
		if (indicecarrera > ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Grey));
		} else if (indicecarrera == ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Actual));
		}
		indicecarrera++;

		txtidgp = (TextView) rootView.findViewById(R.id.opcionl_11);
		txtidgp.setTypeface(font);
		if (indicecarrera > ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Grey));
		} else if (indicecarrera == ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Actual));
		}
		indicecarrera++;

		txtidgp = (TextView) rootView.findViewById(R.id.opcionl_12);
		txtidgp.setTypeface(font);
		if (indicecarrera > ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Grey));
		} else if (indicecarrera == ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Actual));
		}
		indicecarrera++;

		txtidgp = (TextView) rootView.findViewById(R.id.opcionl_13);
		txtidgp.setTypeface(font);
		if (indicecarrera > ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Grey));
		} else if (indicecarrera == ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Actual));
		}
		indicecarrera++;

		txtidgp = (TextView) rootView.findViewById(R.id.opcionl_14);
		txtidgp.setTypeface(font);
		if (indicecarrera > ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Grey));
		} else if (indicecarrera == ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Actual));
		}
		indicecarrera++;

		txtidgp = (TextView) rootView.findViewById(R.id.opcionl_15);
		txtidgp.setTypeface(font);
		if (indicecarrera > ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Grey));
		} else if (indicecarrera == ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Actual));
		}
		indicecarrera++;

		txtidgp = (TextView) rootView.findViewById(R.id.opcionl_16);
		txtidgp.setTypeface(font);
		if (indicecarrera > ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Grey));
		} else if (indicecarrera == ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Actual));
		}
		indicecarrera++;

		txtidgp = (TextView) rootView.findViewById(R.id.opcionl_17);
		txtidgp.setTypeface(font);
		if (indicecarrera > ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Grey));
		} else if (indicecarrera == ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Actual));
		}
		indicecarrera++;

		txtidgp = (TextView) rootView.findViewById(R.id.opcionl_18);
		txtidgp.setTypeface(font);
		if (indicecarrera > ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Grey));
		} else if (indicecarrera == ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Actual));
		}
		indicecarrera++;

		txtidgp = (TextView) rootView.findViewById(R.id.opcionl_19);
		txtidgp.setTypeface(font);
		if (indicecarrera > ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Grey));
		} else if (indicecarrera == ultima) {
			txtidgp.setTextColor(getResources().getColor(R.color.Actual));
		}

		indicecarrera++;

		// Cargo fuentes

		txtidgp = (TextView) rootView.findViewById(R.id.titclas1);
		// These headings and the ordenpiloto labels only receive the font; their text and colour
		// come from the layout or from updateclasif.
		txtidgp.setTypeface(font);

		txtidgp = (TextView) rootView.findViewById(R.id.titclas2);
		txtidgp.setTypeface(font);

		txtidgp = (TextView) rootView.findViewById(R.id.ordenpiloto01);
		txtidgp.setTypeface(font);

		txtidgp = (TextView) rootView.findViewById(R.id.ordenpiloto02);
		txtidgp.setTypeface(font);

		txtidgp = (TextView) rootView.findViewById(R.id.ordenpiloto03);
		txtidgp.setTypeface(font);

		txtidgp = (TextView) rootView.findViewById(R.id.ordenpiloto04);
		txtidgp.setTypeface(font);

		txtidgp = (TextView) rootView.findViewById(R.id.ordenpiloto05);
		txtidgp.setTypeface(font);

		txtidgp = (TextView) rootView.findViewById(R.id.ordenpiloto06);
		txtidgp.setTypeface(font);

		txtidgp = (TextView) rootView.findViewById(R.id.ordenpiloto07);
		txtidgp.setTypeface(font);

		txtidgp = (TextView) rootView.findViewById(R.id.ordenpiloto08);
		txtidgp.setTypeface(font);

		txtidgp = (TextView) rootView.findViewById(R.id.ordenpiloto09);
		txtidgp.setTypeface(font);

		txtidgp = (TextView) rootView.findViewById(R.id.ordenpiloto10);
		txtidgp.setTypeface(font);

		txtidgp = (TextView) rootView.findViewById(R.id.ordenpiloto11);
		txtidgp.setTypeface(font);

		System.out.println("DEBUG : FINCLASIF");

		// Clamps only the value passed to updateclasif; the shared object and the label colours
		// above still use the original value. With ultima = -1, updateclasif(0) shows the first
		// entry, and both arrows get their bw images.
		if (ultima < 0) {
			ultima = 0;
		}

		// Actualizo clasificacion
		updateclasif(ultima);

		// Si es el publi sliding
		if (!frag.equalsIgnoreCase(ARG_ITEM_FRAG)) {
			// Hides the banner container whenever the fragment argument differs from "ONE",
			// ignoring case.
			LinearLayout layoutbanner = (LinearLayout) rootView
					.findViewById(R.id.layoutbannerView);
			layoutbanner.setVisibility(View.GONE);
		}

		// Banner de publicidad
		AdView mAdView = (AdView) rootView.findViewById(R.id.adViewEquipos);
		// The ad request is built and loaded whether or not the banner container was hidden just
		// above.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		return rootView;
	}

	@Override
	public void onStart() {
		super.onStart();

		// Seguimiento Google Analytics
		EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
		// "&cd" is the screen-name field of the Analytics v3 tracker; send then reports an app
		// view under that name each time onStart runs.
		easyTracker.set("&cd", "Detalle Claisificacion Equipos");
		easyTracker.send(MapBuilder.createAppView().build());
	}

	/**
	 * Fills the title, the two arrow images and the eleven rows for position carrera; it needs
	 * rootFragment set and the fragment attached to an activity, since it calls getActivity() and
	 * getString.
	 */
	public void updateclasif(int carrera) {
		int ultimadisputada;

		VariablesGlobales g = ((VariablesGlobales) getActivity()
				.getApplication());
		// Reads getUltima directly from the shared object instead of using the argument, so the
		// next-arrow check below compares against the stored value even when onCreateView has
		// clamped its own copy.
		ultimadisputada = g.getUltima();

		TextView txtidcarrera = (TextView) rootFragment
				.findViewById(R.id.titclas2);
		String carreran = getString(R.string.byrace);
		// The parentheses force numeric addition before the string concatenation: carrera = 2
		// gives the suffix " 3", whereas without them it would give " 21".
		carreran = carreran + " " + (carrera + 1);
		txtidcarrera.setText(carreran);

		// Icono a las carreras, control iconos de fecha

		ImageView icprevrace = (ImageView) rootFragment
				.findViewById(R.id.flechaprevrace);
		ImageView icnextrace = (ImageView) rootFragment
				.findViewById(R.id.flechanextrace);

		// At carrera 0 the previous arrow shows the bw image; any other value shows the normal
		// one.
		if (carrera == 0) {
			icprevrace.setImageResource(R.drawable.prevarrowbw);
		} else {
			icprevrace.setImageResource(R.drawable.prevarrow);
		}

		// The next arrow shows the normal image only while carrera is below the stored value. For
		// example, with a stored value of 5, carrera 5 shows nextarrowbw and carrera 4 shows
		// nextarrow.
		if (carrera < ultimadisputada) {
			icnextrace.setImageResource(R.drawable.nextarrow);
		} else {
			icnextrace.setImageResource(R.drawable.nextarrowbw);
		}

		// Row 1 is filled from getDatosEquipos(0, carrera); rows 2 to 11 below repeat this block
		// with positions 1 to 10, always reusing the same four local variables.
		TextView txtnombrepiloto = (TextView) rootFragment
				.findViewById(R.id.nombrepiloto01);
		ImageView icclaspiloto01 = (ImageView) rootFragment
				.findViewById(R.id.icclaspiloto01);
		ImageView icclaspiloto01b = (ImageView) rootFragment
				.findViewById(R.id.icclaspiloto01b);
		TextView txtpuntospiloto = (TextView) rootFragment
				.findViewById(R.id.puntospiloto01p);

		// Both images in a row come from the same getDatosEquipos value, converted to drawable
		// resource ids by two different Utilidades helpers.
		icclaspiloto01
				.setImageResource(Utilidades.devuelvenumeroeq1(g
						.getDatosEquipos(0, carrera)));
		icclaspiloto01b
				.setImageResource(Utilidades.devuelvenumeroeq2(g
						.getDatosEquipos(0, carrera)));
		txtnombrepiloto.setText(Utilidades.getEquipofromID(g
				.getDatosEquipos(0, carrera)));
		// The points come from a second lookup: the row's getDatosEquipos value is converted by
		// getEquipoIDfromChar, then passed to getDatosEquipostotal along with carrera and 0, and "
		// pts" is appended.
		txtpuntospiloto.setText(g
				.getDatosEquipostotal(
						Utilidades.getEquipoIDfromChar(g.getDatosEquipos(0,
								carrera)), carrera, 0) + " pts");

		// Row 2 uses position 1; from here on only the view ids and the first argument of
		// getDatosEquipos change.
		txtnombrepiloto = (TextView) rootFragment
				.findViewById(R.id.nombrepiloto02);
		icclaspiloto01 = (ImageView) rootFragment
				.findViewById(R.id.icclaspiloto02);
		icclaspiloto01b = (ImageView) rootFragment
				.findViewById(R.id.icclaspiloto02b);
		txtpuntospiloto = (TextView) rootFragment
				.findViewById(R.id.puntospiloto02p);

		icclaspiloto01
				.setImageResource(Utilidades.devuelvenumeroeq1(g
						.getDatosEquipos(1, carrera)));
		icclaspiloto01b
				.setImageResource(Utilidades.devuelvenumeroeq2(g
						.getDatosEquipos(1, carrera)));
		txtnombrepiloto.setText(Utilidades.getEquipofromID(g
				.getDatosEquipos(1, carrera)));
		txtpuntospiloto.setText(g
				.getDatosEquipostotal(
						Utilidades.getEquipoIDfromChar(g.getDatosEquipos(1,
								carrera)), carrera, 0) + " pts");

		txtnombrepiloto = (TextView) rootFragment
				.findViewById(R.id.nombrepiloto03);
		icclaspiloto01 = (ImageView) rootFragment
				.findViewById(R.id.icclaspiloto03);
		icclaspiloto01b = (ImageView) rootFragment
				.findViewById(R.id.icclaspiloto03b);
		txtpuntospiloto = (TextView) rootFragment
				.findViewById(R.id.puntospiloto03p);

		icclaspiloto01
				.setImageResource(Utilidades.devuelvenumeroeq1(g
						.getDatosEquipos(2, carrera)));
		icclaspiloto01b
				.setImageResource(Utilidades.devuelvenumeroeq2(g
						.getDatosEquipos(2, carrera)));
		txtnombrepiloto.setText(Utilidades.getEquipofromID(g
				.getDatosEquipos(2, carrera)));
		txtpuntospiloto.setText(g
				.getDatosEquipostotal(
						Utilidades.getEquipoIDfromChar(g.getDatosEquipos(2,
								carrera)), carrera, 0) + " pts");

		// Row 4 uses position 3.
		txtnombrepiloto = (TextView) rootFragment
				.findViewById(R.id.nombrepiloto04);
		icclaspiloto01 = (ImageView) rootFragment
				.findViewById(R.id.icclaspiloto04);
		icclaspiloto01b = (ImageView) rootFragment
				.findViewById(R.id.icclaspiloto04b);
		txtpuntospiloto = (TextView) rootFragment
				.findViewById(R.id.puntospiloto04p);

		icclaspiloto01
				.setImageResource(Utilidades.devuelvenumeroeq1(g
						.getDatosEquipos(3, carrera)));
		icclaspiloto01b
				.setImageResource(Utilidades.devuelvenumeroeq2(g
						.getDatosEquipos(3, carrera)));
		txtnombrepiloto.setText(Utilidades.getEquipofromID(g
				.getDatosEquipos(3, carrera)));
		txtpuntospiloto.setText(g
				.getDatosEquipostotal(
						Utilidades.getEquipoIDfromChar(g.getDatosEquipos(3,
								carrera)), carrera, 0) + " pts");

		txtnombrepiloto = (TextView) rootFragment
				.findViewById(R.id.nombrepiloto05);
		icclaspiloto01 = (ImageView) rootFragment
				.findViewById(R.id.icclaspiloto05);
		icclaspiloto01b = (ImageView) rootFragment
				.findViewById(R.id.icclaspiloto05b);
		txtpuntospiloto = (TextView) rootFragment
				.findViewById(R.id.puntospiloto05p);

		icclaspiloto01
				.setImageResource(Utilidades.devuelvenumeroeq1(g
						.getDatosEquipos(4, carrera)));
		icclaspiloto01b
				.setImageResource(Utilidades.devuelvenumeroeq2(g
						.getDatosEquipos(4, carrera)));
		txtnombrepiloto.setText(Utilidades.getEquipofromID(g
				.getDatosEquipos(4, carrera)));
		txtpuntospiloto.setText(g
				.getDatosEquipostotal(
						Utilidades.getEquipoIDfromChar(g.getDatosEquipos(4,
								carrera)), carrera, 0) + " pts");

		// Row 6 uses position 5.
		txtnombrepiloto = (TextView) rootFragment
				.findViewById(R.id.nombrepiloto06);
		icclaspiloto01 = (ImageView) rootFragment
				.findViewById(R.id.icclaspiloto06);
		icclaspiloto01b = (ImageView) rootFragment
				.findViewById(R.id.icclaspiloto06b);
		txtpuntospiloto = (TextView) rootFragment
				.findViewById(R.id.puntospiloto06p);

		icclaspiloto01
				.setImageResource(Utilidades.devuelvenumeroeq1(g
						.getDatosEquipos(5, carrera)));
		icclaspiloto01b
				.setImageResource(Utilidades.devuelvenumeroeq2(g
						.getDatosEquipos(5, carrera)));
		txtnombrepiloto.setText(Utilidades.getEquipofromID(g
				.getDatosEquipos(5, carrera)));
		txtpuntospiloto.setText(g
				.getDatosEquipostotal(
						Utilidades.getEquipoIDfromChar(g.getDatosEquipos(5,
								carrera)), carrera, 0) + " pts");

		txtnombrepiloto = (TextView) rootFragment
				.findViewById(R.id.nombrepiloto07);
		icclaspiloto01 = (ImageView) rootFragment
				.findViewById(R.id.icclaspiloto07);
		icclaspiloto01b = (ImageView) rootFragment
				.findViewById(R.id.icclaspiloto07b);
		txtpuntospiloto = (TextView) rootFragment
				.findViewById(R.id.puntospiloto07p);

		icclaspiloto01
				.setImageResource(Utilidades.devuelvenumeroeq1(g
						.getDatosEquipos(6, carrera)));
		icclaspiloto01b
				.setImageResource(Utilidades.devuelvenumeroeq2(g
						.getDatosEquipos(6, carrera)));
		txtnombrepiloto.setText(Utilidades.getEquipofromID(g
				.getDatosEquipos(6, carrera)));
		txtpuntospiloto.setText(g
				.getDatosEquipostotal(
						Utilidades.getEquipoIDfromChar(g.getDatosEquipos(6,
								carrera)), carrera, 0) + " pts");

		// Row 8 uses position 7.
		txtnombrepiloto = (TextView) rootFragment
				.findViewById(R.id.nombrepiloto08);
		icclaspiloto01 = (ImageView) rootFragment
				.findViewById(R.id.icclaspiloto08);
		icclaspiloto01b = (ImageView) rootFragment
				.findViewById(R.id.icclaspiloto08b);
		txtpuntospiloto = (TextView) rootFragment
				.findViewById(R.id.puntospiloto08p);

		icclaspiloto01
				.setImageResource(Utilidades.devuelvenumeroeq1(g
						.getDatosEquipos(7, carrera)));
		icclaspiloto01b
				.setImageResource(Utilidades.devuelvenumeroeq2(g
						.getDatosEquipos(7, carrera)));
		txtnombrepiloto.setText(Utilidades.getEquipofromID(g
				.getDatosEquipos(7, carrera)));
		txtpuntospiloto.setText(g
				.getDatosEquipostotal(
						Utilidades.getEquipoIDfromChar(g.getDatosEquipos(7,
								carrera)), carrera, 0) + " pts");

		txtnombrepiloto = (TextView) rootFragment
				.findViewById(R.id.nombrepiloto09);
		icclaspiloto01 = (ImageView) rootFragment
				.findViewById(R.id.icclaspiloto09);
		icclaspiloto01b = (ImageView) rootFragment
				.findViewById(R.id.icclaspiloto09b);
		txtpuntospiloto = (TextView) rootFragment
				.findViewById(R.id.puntospiloto09p);

		icclaspiloto01
				.setImageResource(Utilidades.devuelvenumeroeq1(g
						.getDatosEquipos(8, carrera)));
		icclaspiloto01b
				.setImageResource(Utilidades.devuelvenumeroeq2(g
						.getDatosEquipos(8, carrera)));
		txtnombrepiloto.setText(Utilidades.getEquipofromID(g
				.getDatosEquipos(8, carrera)));
		txtpuntospiloto.setText(g
				.getDatosEquipostotal(
						Utilidades.getEquipoIDfromChar(g.getDatosEquipos(8,
								carrera)), carrera, 0) + " pts");

		// Row 10 uses position 9.
		txtnombrepiloto = (TextView) rootFragment
				.findViewById(R.id.nombrepiloto10);
		icclaspiloto01 = (ImageView) rootFragment
				.findViewById(R.id.icclaspiloto10);
		icclaspiloto01b = (ImageView) rootFragment
				.findViewById(R.id.icclaspiloto10b);
		txtpuntospiloto = (TextView) rootFragment
				.findViewById(R.id.puntospiloto10p);

		icclaspiloto01
				.setImageResource(Utilidades.devuelvenumeroeq1(g
						.getDatosEquipos(9, carrera)));
		icclaspiloto01b
				.setImageResource(Utilidades.devuelvenumeroeq2(g
						.getDatosEquipos(9, carrera)));
		txtnombrepiloto.setText(Utilidades.getEquipofromID(g
				.getDatosEquipos(9, carrera)));
		txtpuntospiloto.setText(g
				.getDatosEquipostotal(
						Utilidades.getEquipoIDfromChar(g.getDatosEquipos(9,
								carrera)), carrera, 0) + " pts");

		// Row 11 uses position 10, the last position this method reads; the layout must contain
		// the views ending in 11 for these lookups to return non-null views.
		txtnombrepiloto = (TextView) rootFragment
				.findViewById(R.id.nombrepiloto11);
		icclaspiloto01 = (ImageView) rootFragment
				.findViewById(R.id.icclaspiloto11);
		icclaspiloto01b = (ImageView) rootFragment
				.findViewById(R.id.icclaspiloto11b);
		txtpuntospiloto = (TextView) rootFragment
				.findViewById(R.id.puntospiloto11p);

		icclaspiloto01
				.setImageResource(Utilidades.devuelvenumeroeq1(g
						.getDatosEquipos(10, carrera)));
		icclaspiloto01b
				.setImageResource(Utilidades.devuelvenumeroeq2(g
						.getDatosEquipos(10, carrera)));
		txtnombrepiloto.setText(Utilidades.getEquipofromID(g
				.getDatosEquipos(10, carrera)));
		// Points for the last row are built with the same getEquipoIDfromChar and
		// getDatosEquipostotal lookup as in every row above.
		txtpuntospiloto.setText(g
				.getDatosEquipostotal(
						Utilidades.getEquipoIDfromChar(g.getDatosEquipos(10,
								carrera)), carrera, 0) + " pts");

	}

}
