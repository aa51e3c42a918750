/*
 * Loads a made-up season in which all 19 races have the same outcome, so each expected total is a
 * per-race figure times 18 plus the doubled last race. It checks what VariablesGlobales reads
 * back, along with the points rule and letter codes of Utilidades.
 */
package net.dorlevo.f1calendar2014Free;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Loading a season's text, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class VariablesGlobalesTest {
	private VariablesGlobales g;

	// 19 carreras iguales: gana a, b sale primero, c hace la vuelta rápida; u y v no acaban
	static String temporada() {
		return "abcdefghijklmnopqrstXX".repeat(19) + "abcdefghijklmnopqrstuvwxyz".repeat(19)
				+ "bacdefghijklmnopqrstuv".repeat(19) + "acegikmoqsu".repeat(19) + "1603201406001300".repeat(19)
				+ "4".repeat(26) + "0".repeat(19 * 10 * 26) + "2".repeat(19) + "abcdefghijklmnopqrstuvwxyz".repeat(19)
				+ "S".repeat(19) + "c132456".repeat(19);
	}

	@Before
	public void cargar() throws Exception {
		g = (VariablesGlobales) RuntimeEnvironment.getApplication();
		g.SplitAndParse(temporada());
	}

	@Test
	public void cargaUnaTemporada() {
		assertEquals(25, g.getDatosPilotos(0, 0, 0));
		// Driver a wins all 19: 25 in races 0..17 and 50 in race 18, 500 in all.
		assertEquals(25 * 18 + 50, g.getDatosPilotos(0, 18, 0));
		// Team 0 is a and b, first and second: 25 + 18 = 43 a race and 86 in the last, 860.
		assertEquals(43 * 18 + 86, g.getDatosEquipostotal(0, 18, 0));
		assertEquals(0, g.getDatosEquipostotal(10, 18, 0));
		assertEquals(10, g.getDatosEquipostotal(10, 18, 1));
		assertEquals(25, g.getDatosPilotos(25, 3, 1));
		assertEquals(0, g.getDatosPilotos(1, 3, 2));
		assertEquals(1, g.getDatosPilotos(1, 3, 3));
		// u, driver 20, is one of the two that don't finish, and that gives -1 here.
		assertEquals(-1, g.getDatosPilotos(20, 3, 3));
		assertEquals(19, g.getStatsPiloto(0, 0));
		assertEquals(19, g.getStatsPiloto(1, 1));
		assertEquals(19, g.getStatsPiloto(2, 2));
		// Every race carries the date code 1603201406001300, so race 5 reads back as its five
		// fields.
		assertEquals("16 03 2014 06:00 13:00", g.getFechas(0, 5) + " " + g.getFechas(1, 5) + " " + g.getFechas(2, 5)
				+ " " + g.getFechas(3, 5) + " " + g.getFechas(4, 5));
		assertEquals(4, g.getDatosMotores(25));
		assertEquals(2, g.getDatosSafety(18));
		assertEquals('S', g.getClima(18));
		assertEquals('c', g.getPilotoFastestLap(18));
		// Each race's block c132456 splits into the driver c and the time 1:32:456.
		assertEquals("1:32:456", g.getTiempoFastestLap(18));
	}

	@Test
	public void puntosYSegundaLectura() throws Exception {
		assertEquals(25, Utilidades.devuelvepuntos(0, 0));
		assertEquals(1, Utilidades.devuelvepuntos(17, 9));
		assertEquals(0, Utilidades.devuelvepuntos(17, 10));
		assertEquals(50, Utilidades.devuelvepuntos(18, 0));
		assertEquals(0, Utilidades.devuelvepuntos(18, 21));
		// Leer el fichero otra vez en el mismo proceso da los mismos totales
		g.SplitAndParse(temporada());
		assertEquals(43, g.getDatosEquipostotal(0, 0, 0));
		assertEquals(43 * 18 + 86, g.getDatosEquipostotal(0, 18, 0));
	}

	@Test
	public void codigos() {
		assertEquals(25, Utilidades.getPilotoIDfromT('z'));
		assertEquals(1, Utilidades.getEquipoIDfromT('c'));
		assertEquals(1, Utilidades.getEquipoIDfromT('d'));
		assertEquals(10, Utilidades.getEquipoIDfromChar('u'));
		// 'w', a reserve, counts for team 3.
		assertEquals(3, Utilidades.getEquipoIDfromT('w'));
		assertEquals("Williams", Utilidades.getEquipofromID('e'));
		// Sin fichero leído las tablas guardan '\0': la pantalla abre vacía
		assertEquals(0, Utilidades.getEquipoIDfromChar('\0'));
		assertEquals("", Utilidades.getEquipofromID('\0'));
		assertEquals(0, Utilidades.devuelvenumeroeq1('\0'));
		assertEquals(0, Utilidades.devuelvenumeroeq2('\0'));
	}
}
