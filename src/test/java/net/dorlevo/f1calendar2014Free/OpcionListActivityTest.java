/*
 * Loads the season served by the local data server into the application and opens the standings
 * screen with Robolectric. It reads views by resource name to check the title, team rows, icons,
 * arrow images and banner after the last race, while stepping back and forward, and with a
 * different fragment argument. SplashTest reuses the static helpers.
 */
package net.dorlevo.f1calendar2014Free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import example.calendardata.ServidorDatos;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The team standings screen on the served season. */
@RunWith(RobolectricTestRunner.class)
public class OpcionListActivityTest {
	private OpcionListActivity pantalla;

	/**
	 * Resolves the id by name at run time; getIdentifier gives 0 for a name the app doesn't
	 * define.
	 */
	static View vista(Activity pantalla, String nombre) {
		return pantalla.findViewById(pantalla.getResources().getIdentifier(nombre, "id", pantalla.getPackageName()));
	}

	static String texto(Activity pantalla, String nombre) {
		return ((TextView) vista(pantalla, nombre)).getText().toString();
	}

	// Nombre y puntos de la fila n (1..11)
	static String fila(Activity pantalla, int n) {
		// Joins a row's name and points views; with n = 3 it reads nombrepiloto03 and
		// puntospiloto03p.
		return texto(pantalla, String.format("nombrepiloto%02d", n)) + " " + texto(pantalla, String.format("puntospiloto%02dp", n));
	}

	private int imagen(String nombre) {
		// Compares by the resource id the drawable was created from, which Robolectric's shadow
		// records.
		return shadowOf(((ImageView) vista(pantalla, nombre)).getDrawable()).getCreatedFromResId();
	}

	@Before
	public void abrir() throws Exception {
		// The served file is read and its newlines removed, the same text SplashTest finds saved.
		// It is then parsed into the application before the activity is built, so the screen opens
		// on a loaded season.
		String temporada = new String(Files.readAllBytes(Paths.get(ServidorDatos.FICHERO)), "UTF-8");
		((VariablesGlobales) RuntimeEnvironment.getApplication()).SplitAndParse(temporada.replace("\n", ""));
		pantalla = Robolectric.buildActivity(OpcionListActivity.class).setup().get();
	}

	@Test
	public void clasificacionTrasLaUltimaCarrera() {
		assertEquals(pantalla.getString(R.string.byrace) + " 19", texto(pantalla, "titclas2"));
		String[] filas = {"Mercedes 802 pts", "Red Bull 326 pts", "Ferrari 288 pts", "Williams 264 pts", "McLaren 151 pts",
				"Force India 115 pts", "Toro Rosso 43 pts", "Lotus 31 pts", "Marussia 0 pts", "Sauber 0 pts", "Caterham 0 pts"};
		for (int n = 1; n <= 11; n++) {
			assertEquals(filas[n - 1], fila(pantalla, n));
		}
		assertEquals(R.drawable.equipo03a, imagen("icclaspiloto03"));
		assertEquals(R.drawable.equipo03b, imagen("icclaspiloto03b"));
		assertEquals(R.drawable.prevarrow, imagen("flechaprevrace"));
		// At the last race the forward arrow shows its bw image and the back arrow its normal one.
		assertEquals(R.drawable.nextarrowbw, imagen("flechanextrace"));
		assertEquals(pantalla.getResources().getColor(R.color.Actual), ((TextView) vista(pantalla, "opcionl_19")).getCurrentTextColor());
		assertEquals(View.VISIBLE, vista(pantalla, "layoutbannerView").getVisibility());
	}

	@Test
	public void flechasRecorrenLasCarreras() {
		vista(pantalla, "flechaprevrace").performClick();
		assertEquals(pantalla.getString(R.string.byrace) + " 18", texto(pantalla, "titclas2"));
		assertEquals("Mercedes 716 pts", fila(pantalla, 1));
		assertEquals("Ferrari 250 pts", fila(pantalla, 3));
		assertEquals(R.drawable.prevarrow, imagen("flechaprevrace"));
		assertEquals(R.drawable.nextarrow, imagen("flechanextrace"));

		vista(pantalla, "flechanextrace").performClick();
		// The first click goes from race 18 to 19; the second is ignored by nextrace's bound.
		vista(pantalla, "flechanextrace").performClick();
		assertEquals(pantalla.getString(R.string.byrace) + " 19", texto(pantalla, "titclas2"));
		assertEquals("Mercedes 802 pts", fila(pantalla, 1));

		// From race 19, eighteen clicks reach race 1, index 0, and the other two are ignored; the
		// back arrow then turns bw.
		for (int n = 0; n < 20; n++) {
			vista(pantalla, "flechaprevrace").performClick();
		}
		assertEquals(pantalla.getString(R.string.byrace) + " 1", texto(pantalla, "titclas2"));
		assertEquals(R.drawable.prevarrowbw, imagen("flechaprevrace"));
	}

	@Test
	public void otroArgumentoOcultaElBanner() {
		EquipFragment fragment = new EquipFragment();
		Bundle arguments = new Bundle();
		arguments.putString(EquipFragment.ARG_ITEM_FRAG, "TWO");
		fragment.setArguments(arguments);
		pantalla.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		// Runs the commit now so the fragment's view exists before it is read.
		pantalla.getSupportFragmentManager().executePendingTransactions();
		assertEquals(View.GONE, fragment.rootFragment.findViewById(R.id.layoutbannerView).getVisibility());
	}
}
