/*
 * Runs the splash activity under Robolectric either against the local data server or with no
 * server, steering the app's plain HTTP requests through the JVM proxy properties. Each launch
 * waits for Splash's loading threads. It then checks what was saved and parsed, which activity
 * started next and what the offline screen shows. Every test starts offline from the @Before
 * method and may switch to the server.
 */
package net.dorlevo.f1calendar2014Free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import example.calendardata.ServidorDatos;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launch as a user starts the app; lanzamientoEnLinea is the README's start. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	/**
	 * Null unless conConexion ran, so parar only stops a server that was started.
	 */
	private HttpServer servidor;

	@Before
	public void sinConexion() throws Exception {
		// Un puerto donde no escucha nadie: connect() se rechaza y la app queda sin conexión
		ServerSocket libre = new ServerSocket(0);
		libre.close();
		apuntarProxy(libre.getLocalPort());
	}

	@After
	public void parar() {
		// Cleared so the properties don't carry into later tests in the same JVM.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		if (servidor != null) {
			servidor.stop(0);
		}
	}

	private static void apuntarProxy(int puerto) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(puerto));
	}

	private void conConexion() throws Exception {
		servidor = ServidorDatos.arrancar();
		apuntarProxy(servidor.getAddress().getPort());
	}

	// Crea Splash y espera a que su hilo de carga termine
	private static Splash lanzar() throws InterruptedException {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		for (Thread hilo : Thread.getAllStackTraces().keySet()) {
			// Matches only threads whose own class is nested in Splash; a plain Thread running a
			// Splash Runnable would not be waited for. Each join waits at most 20 s.
			if (hilo.getClass().getName().startsWith(Splash.class.getName() + "$")) {
				hilo.join(20000);
			}
		}
		// Runs whatever the loading threads posted to the main looper before the checks read the
		// UI.
		shadowOf(Looper.getMainLooper()).idle();
		return splash;
	}

	@Test
	public void lanzamientoEnLinea() throws Exception {
		conConexion();
		Splash splash = lanzar();
		VariablesGlobales g = (VariablesGlobales) splash.getApplication();

		String servido = new String(Files.readAllBytes(Paths.get(ServidorDatos.FICHERO)), "UTF-8");
		// The saved file holds the served text without its newlines.
		assertEquals(servido.replace("\n", ""), new String(Files.readAllBytes(Paths.get(g.getLocalfile())), "UTF-8"));
		// 802 is team 0's total after race index 18, the figure the standings screen shows for
		// Mercedes.
		assertEquals(802, g.getDatosEquipostotal(0, 18, 0));
		Intent siguiente = shadowOf(splash).getNextStartedActivity();
		assertEquals(OpcionListActivity.class.getName(), siguiente.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// La pantalla que Splash arrancó, abierta desde su intent
		OpcionListActivity pantalla = Robolectric.buildActivity(OpcionListActivity.class, siguiente).setup().get();
		System.out.println(OpcionListActivityTest.texto(pantalla, "titclas2"));
		for (int n = 1; n <= 11; n++) {
			System.out.println(n + ". " + OpcionListActivityTest.fila(pantalla, n));
		}
		assertEquals("Mercedes 802 pts", OpcionListActivityTest.fila(pantalla, 1));
	}

	@Test
	public void lanzamientoSinConexion() throws Exception {
		Splash splash = lanzar();
		VariablesGlobales g = (VariablesGlobales) splash.getApplication();

		assertFalse(g.getExisteLocal());
		assertEquals(splash.getString(R.string.Con1), OpcionListActivityTest.texto(splash, "TextViewload1"));
		assertEquals(splash.getString(R.string.Con2), OpcionListActivityTest.texto(splash, "TextViewload2"));
		assertEquals(splash.getString(R.string.Con3), OpcionListActivityTest.texto(splash, "TextViewload3"));
		assertEquals(View.GONE, splash.findViewById(R.id.progressBar1).getVisibility());
		// Offline, Splash starts nothing by itself; only buttonContinuar starts the standings
		// screen.
		assertNull(shadowOf(splash).getNextStartedActivity());

		splash.findViewById(R.id.buttonContinuar).performClick();
		Intent siguiente = shadowOf(splash).getNextStartedActivity();
		assertEquals(OpcionListActivity.class.getName(), siguiente.getComponent().getClassName());
		// Sin datos la pantalla abre vacía
		OpcionListActivity pantalla = Robolectric.buildActivity(OpcionListActivity.class, siguiente).setup().get();
		// With no data the first row has an empty name and 0 points.
		assertEquals(" 0 pts", OpcionListActivityTest.fila(pantalla, 1));
	}

	@Test
	public void sinConexionLeeElFicheroGuardado() throws Exception {
		conConexion();
		lanzar();
		// The second launch meets a refused proxy while the server still runs, so it must fall
		// back to the file the first launch saved.
		sinConexion();
		Splash splash = lanzar();
		VariablesGlobales g = (VariablesGlobales) splash.getApplication();

		assertFalse(g.getConexion());
		assertTrue(g.getExisteLocal());
		assertEquals(802, g.getDatosEquipostotal(0, 18, 0));
	}

	@Test
	public void enlacesTienda() throws Exception {
		Splash splash = lanzar();
		splash.findViewById(R.id.button2015).performClick();
		Intent intent = shadowOf(splash).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.example.f1calendar2015Free", intent.getDataString());
		splash.findViewById(R.id.buttonPro).performClick();
		assertEquals("market://details?id=com.example.f1calendar2014", shadowOf(splash).getNextStartedActivity().getDataString());
	}
}
