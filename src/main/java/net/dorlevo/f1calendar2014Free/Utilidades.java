/*
 * Maps the one-letter driver codes of the season data to a driver index, a team index, a team name
 * and the team's two drawables. It also gives the points for a finishing place, splits a 16-digit
 * date code into display fields, and reads the saved data file whole. Every team lookup goes
 * through EQUIPOPILOTO. A character outside a..z falls back to index 0 for ids, and to "" or 0 for
 * names and images.
 */
package net.dorlevo.f1calendar2014Free;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Lookups on the season file's codes (a driver is a letter a..z, a team its first driver's letter),
 * the points table, the race dates and the reader of the local data file.
 */
public class Utilidades {
	// Equipo de cada piloto a..z: 2k y 2k+1 corren para el equipo k; w..z son reservas
	private static final int[] EQUIPOPILOTO = {0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9, 9, 10, 10, 3, 7, 8, 10};
	/**
	 * Indexed by the team id from EQUIPOPILOTO, so 'e' gives 2, Williams.
	 */
	private static final String[] EQUIPOS = {"Mercedes", "Red Bull", "Williams", "Ferrari", "McLaren", "Force India",
			"Toro Rosso", "Lotus", "Marussia", "Sauber", "Caterham"};
	private static final int[] NUMEROEQ1 = {R.drawable.equipo00a, R.drawable.equipo01a, R.drawable.equipo02a,
			R.drawable.equipo03a, R.drawable.equipo04a, R.drawable.equipo05a, R.drawable.equipo06a,
			R.drawable.equipo07a, R.drawable.equipo08a, R.drawable.equipo09a, R.drawable.equipo10a};
	private static final int[] NUMEROEQ2 = {R.drawable.equipo00b, R.drawable.equipo01b, R.drawable.equipo02b,
			R.drawable.equipo03b, R.drawable.equipo04b, R.drawable.equipo05b, R.drawable.equipo06b,
			R.drawable.equipo07b, R.drawable.equipo08b, R.drawable.equipo09b, R.drawable.equipo10b};
	private static final int[] PUNTOS = {25, 18, 15, 12, 10, 8, 6, 4, 2, 1};

	// Texto entero del fichero local de datos
	public static String readFileAsString() throws IOException {
		StringBuilder datos = new StringBuilder();
		// The path comes from VariablesGlobales.instancia, so that instance must exist and hold
		// the path before this runs; FileReader throws FileNotFoundException when no file is
		// there.
		BufferedReader reader = new BufferedReader(new FileReader(VariablesGlobales.instancia.getLocalfile()));
		char[] buf = new char[1024];
		int leidos;
		try {
			while ((leidos = reader.read(buf)) != -1) {
				// Only the leidos chars just read are appended, since the last block fills the
				// buffer only in part.
				datos.append(buf, 0, leidos);
			}
		} finally {
			reader.close();
		}
		return datos.toString();
	}

	// Las tablas solo tienen letras a..z; '\0' (sin fichero leído) u otro carácter no es ningún piloto
	private static boolean esPiloto(char t) {
		return t >= 'a' && t <= 'z';
	}

	public static int getPilotoIDfromT(char t) {
		// Any non-letter yields 0, the same id as 'a', so callers test esPiloto themselves where
		// that matters, as the name and drawable lookups do; 'z' gives 25.
		return esPiloto(t) ? t - 'a' : 0;
	}

	public static int getEquipoIDfromT(char t) {
		// Example: 'w' is driver 22, and EQUIPOPILOTO[22] is 3, the team also of 'g' and 'h'.
		return EQUIPOPILOTO[getPilotoIDfromT(t)];
	}

	public static int getEquipoIDfromChar(char t) {
		return getEquipoIDfromT(t);
	}

	public static String getEquipofromID(char t) {
		return esPiloto(t) ? EQUIPOS[getEquipoIDfromT(t)] : "";
	}

	public static int devuelvenumeroeq1(char t) {
		return esPiloto(t) ? NUMEROEQ1[getEquipoIDfromT(t)] : 0;
	}

	public static int devuelvenumeroeq2(char t) {
		return esPiloto(t) ? NUMEROEQ2[getEquipoIDfromT(t)] : 0;
	}

	// Puntos por puesto (desde 0); la última carrera puntúa doble
	public static int devuelvepuntos(int carrera, int puesto) {
		// puesto starts at 0 and must not be negative; places 10 and up score 0.
		int puntos = puesto < PUNTOS.length ? PUNTOS[puesto] : 0;
		// Index 18, the nineteenth race, doubles: first place gives 50, tenth gives 2.
		return carrera == 18 ? puntos * 2 : puntos;
	}

	// ddMMyyyyHHmmHHmm: día, mes, año, hora de carrera y de clasificación
	public static String[] getdatefromID(char d1, char d2, char m1, char m2, char a1, char a2, char a3, char a4,
			char h1, char h2, char n1, char n2, char s1, char s2, char t1, char t2) {
		// Example: the digits 1603201406001300 give 16, 03, 2014, 06:00 and 13:00.
		return new String[] {"" + d1 + d2, "" + m1 + m2, "" + a1 + a2 + a3 + a4, "" + h1 + h2 + ":" + n1 + n2,
				"" + s1 + s2 + ":" + t1 + t2};
	}
}
