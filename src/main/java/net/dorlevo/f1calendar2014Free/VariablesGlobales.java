/*
 * Holds the app-wide state that activities share through getApplication(): connectivity flags, the
 * local data file path, an origin code and the season tables. Splash sets the flags and path, then
 * hands the file text to SplitAndParse, and other screens read the results through the indexed
 * getters. SplitAndParse decodes one flat character string made of fixed-size sections read in a
 * fixed order. It fills tables indexed by row and race number (19 races, 0 to 18), then turns
 * per-race points into running totals. Lookups of driver and team codes, points and dates are
 * delegated to Utilidades.
 */
package net.dorlevo.f1calendar2014Free;

import android.app.Application;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class VariablesGlobales extends Application {
	/**
	 * The origin code is set by Splash: "L" when the local file is used and "A" when reading or
	 * parsing it failed.
	 */
	private String OrigenD="A"; 
	private boolean AccesoInternet=false;
	private boolean ConexionPrevia=false;
	private boolean HayConexion=false ;
	private String Localfile="";
	private String ZonaHoraria="";
	public String pFileURL = "http://www.calendar-data.example/f1cal2014/F1CAL2014DAT.XML";
	private boolean  ExisteLocal=false;
	/**
	 * These tables are sized once in the constructor and overwritten in place by every
	 * SplitAndParse call.
	 */
	private char[][] DatosCarreras;
	private char[][] DatosClasificacion;
	private char[][] DatosSabado;
	private char[][] DatosEquipos;
	private char[][] DatosFechas;
	private int[] DatosMotores;
	private char[][][] DatosEventos;
	private int[] DatosSafety;
	private char[]DatosClimas;
	private char[][] DatosPoles;
	private String[][] fechasgp;
	private char[][] DatosFastestLaps;
	private int[][] DatosStatsPilotos;
	private int[][][] DatosEquipostotal;
	private int[][][] DatosPilotos;
	/**
	 * ultima, ultimaclasif and ultimasabado start at 18, the last race index. The "siguiente"
	 * values start at -1, and SplitAndParse resets them to -1.
	 */
	private int ultima;
	private int siguiente;
	private int ultimaclasif;
	private int ultimasabado;
	private int siguienteclasif;
	private int siguientesabado;
	private int selcarrera;
	private int carreraactual;
	public File file;
	// La aplicación en marcha, de donde Utilidades lee la ruta del fichero local
	public static VariablesGlobales instancia;
	public VariablesGlobales() {
		super();
		DatosCarreras=new char[22][19];
		DatosClasificacion=new char[26][19];
		DatosSabado=new char[22][19];
		DatosEquipos=new char[11][19];
		DatosFechas= new char[16][19];
		DatosMotores=new int[26];
		DatosEventos=new char[26][10][19];
		DatosSafety = new int[19];
		DatosClimas = new char[19];
		DatosPoles = new char[26][19];
		fechasgp =new String [5][19];
		DatosFastestLaps=new char[7][19];
		DatosStatsPilotos = new int[26][3];		
		DatosEquipostotal= new int[11][19][2];
		// Posición 0 puntos acumulados, 1 posición en la clasificación de equipos
		DatosPilotos = new int[26][19][4];
		// Posición 0 puntos acumulados, 1 posición clasificacion, 2 posicion sabado, 3 posicion domingo
		ultima=18;
		siguiente=-1;
		ultimaclasif=18;
		ultimasabado=18;
		siguienteclasif=-1;
		siguientesabado=-1;
		selcarrera=-1;
		carreraactual=0;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		// instancia stays null until the platform runs onCreate, so it can't be read from the
		// constructor or before the application starts.
		instancia=this;
	}
	public boolean getConexion(){
		return HayConexion;
	}
	public void setConexion(boolean conexion){
		HayConexion=conexion;		
	}
	public boolean getConexionPrevia(){
		return ConexionPrevia;
	}
	public void setConexionPrevia(boolean conexionPrevia){
		ConexionPrevia=conexionPrevia;		
	}	
	public String getOrigen(){	
		return OrigenD;
	}
	public void setOrigen(String origen){
		OrigenD=origen;
	}
	public boolean getAccesoInternet(){	
		return AccesoInternet;
	}
	public void setAccesoInternet(boolean accesoInternet){
		AccesoInternet=accesoInternet;
	}
	public String getLocalfile(){
		return Localfile;
	}
	public void setLocalfile(String localfile){
		Localfile=localfile;
	}
	public void setExisteLocal(boolean existeLocal){
		ExisteLocal=existeLocal;
	}
	public boolean getExisteLocal(){
		return ExisteLocal;		
	}
	/**
	 * The result is true as soon as a TCP/HTTP connection can be opened, because the response
	 * status is never read. Any exception, including a network call refused on the calling thread,
	 * counts as offline.
	 */
	public boolean isOnline() {
		System.out.println("inicio comprobacion");
		boolean  conectado=false ;
		try {

			URL newUrl;
			// This address is written out separately from pFileURL, so changing one does not
			// change the other.
			newUrl = new URL("http://www.calendar-data.example/f1cal2014/F1CAL2014DAT.XML");
			HttpURLConnection urlConnect = (HttpURLConnection)newUrl.openConnection();
			urlConnect.connect();
			urlConnect.disconnect();
			conectado=true;
		}
		catch (Exception e) {
			conectado=false;
		}
		return conectado;
	}
	/**
	 * The input must hold at least 7474 chars. In order, the sections are: results 19×22=418,
	 * qualifying 19×26=494, Saturday 418, teams 19×11=209, dates 19×16=304, engines 26, events
	 * 19×10×26=4940, safety 19, poles 494, climate 19 and fastest laps 19×7=133. Any extra
	 * characters are ignored.
	 */
	public void SplitAndParse(String datos) throws IOException {
		char[] charArray;
		int Elemento=0;
		try{
			// Counters and positions are cleared first so that parsing again does not add to
			// earlier totals. A position of -1 means the driver has no entry for that race.
			for(int yy=0;yy<19;yy++)
			{
				for(int ii=0;ii<26;ii++)
				{
					DatosPilotos[ii][yy][0]=0;
					DatosPilotos[ii][yy][1]=-1;
					DatosPilotos[ii][yy][2]=-1;
					DatosPilotos[ii][yy][3]=-1;
				}
			}
			// Inicializar número de victorias, sábados y vueltas rápidas
			for(int ii=0;ii<26;ii++){
				DatosStatsPilotos[ii][0]=0;
				DatosStatsPilotos[ii][1]=0;
				DatosStatsPilotos[ii][2]=0;
			}

			charArray = datos.toCharArray();
			for(int aa=0;aa<11;aa++)
			{
				for(int ii=0;ii<19;ii++)
				{
					DatosEquipostotal[aa][ii][0]=0;
					DatosEquipostotal[aa][ii][1]=0;
				}
			}
			DatosCarreras[0][0]='A';
			for(int ii=0;ii<19;ii++){
				// Each race has 22 result slots, and slot 0 is the winner. An 'X' marks an empty
				// slot and is only stored, with no points or position.
				for (int yy=0;yy<22;yy++)
				{
					DatosCarreras[yy][ii]=charArray[Elemento];
					if (charArray[Elemento]!='X'){
						DatosPilotos[Utilidades.getPilotoIDfromT(charArray[Elemento])][ii][3]=yy;
						// A driver appears at most once per race, so driver points are assigned.
						// Team points are added, so both drivers of a team count toward its race
						// total.
						DatosPilotos[Utilidades.getPilotoIDfromT(charArray[Elemento])][ii][0]=Utilidades.devuelvepuntos(ii,yy);
						DatosEquipostotal[Utilidades.getEquipoIDfromT(charArray[Elemento])][ii][0]=DatosEquipostotal[Utilidades.getEquipoIDfromT(charArray[Elemento])][ii][0]+(Utilidades.devuelvepuntos(ii,yy));
						if (yy==0) {
							int idpilotoganador=Utilidades.getPilotoIDfromT(charArray[Elemento]);
							DatosStatsPilotos[idpilotoganador][0]=DatosStatsPilotos[idpilotoganador][0]+1;
						}
					}
					Elemento=Elemento+1;
				}			
			}
			siguiente=-1;
			siguienteclasif=-1;
			siguientesabado=-1;	
			for(int ii=0;ii<19;ii++){
				// Qualifying gives 26 slots per race and has no 'X' check, so every character must
				// map to a driver through getPilotoIDfromT.
				for (int yy=0;yy<26;yy++)
				{
					DatosClasificacion[yy][ii]=charArray[Elemento];
					DatosPilotos[Utilidades.getPilotoIDfromT(charArray[Elemento])][ii][1]=yy;
					Elemento=Elemento+1;
				}			
			}	
			for(int ii=0;ii<19;ii++){
				// The Saturday order uses 22 slots per race, and slot 0 adds to the driver's stat
				// 1.
				for (int yy=0;yy<22;yy++)
				{
					DatosSabado[yy][ii]=charArray[Elemento];
					DatosPilotos[Utilidades.getPilotoIDfromT(charArray[Elemento])][ii][2]=yy;
					if (yy==0) {
						int idpilotopole=Utilidades.getPilotoIDfromT(charArray[Elemento]);
						DatosStatsPilotos[idpilotopole][1]=DatosStatsPilotos[idpilotopole][1]+1;
					}
					Elemento=Elemento+1;
				}			
			}
			for(int ii=0;ii<19;ii++){
				// The team order uses 11 slots per race. The slot index becomes the team's
				// position, stored in element 1.
				for (int yy=0;yy<11;yy++)
				{
					DatosEquipos[yy][ii]=charArray[Elemento];
					DatosEquipostotal[Utilidades.getEquipoIDfromT(charArray[Elemento])][ii][1]=yy;
					Elemento=Elemento+1;
				}			
			}
			Log.e("CHANGE", "CHUKY Fechas1");
			for(int ii=0;ii<19;ii++){
				// Each race has a 16-char date block at offset 1539 + 16×race. getdatefromID turns
				// it into five strings, one for each row of fechasgp.
				for (int yy=0;yy<16;yy++)
				{
					DatosFechas[yy][ii]=charArray[Elemento];
					Elemento=Elemento+1;
				}	
				String fechasc[]=Utilidades.getdatefromID(DatosFechas[0][ii],DatosFechas[1][ii],DatosFechas[2][ii],DatosFechas[3][ii],DatosFechas[4][ii],DatosFechas[5][ii],DatosFechas[6][ii],DatosFechas[7][ii],DatosFechas[8][ii],DatosFechas[9][ii],DatosFechas[10][ii],DatosFechas[11][ii],DatosFechas[12][ii],DatosFechas[13][ii],DatosFechas[14][ii],DatosFechas[15][ii]); 
				fechasgp[0][ii]=fechasc[0];
				fechasgp[1][ii]=fechasc[1];
				fechasgp[2][ii]=fechasc[2];
				fechasgp[3][ii]=fechasc[3];
				fechasgp[4][ii]=fechasc[4];
			}
			Log.e("CHANGE", "CHUKY Fechas Fin");
			System.out.println("DEBUG : POS MOTORES: "+Elemento);
			for (int yy=0;yy<26;yy++) {
				// Each engine entry is a single digit char. A non-digit makes parseInt throw,
				// which ends the parse with IOException.
				DatosMotores[yy]=Integer.parseInt(String.valueOf(charArray[Elemento]));
				Elemento=Elemento+1;
			}
			System.out.println("DEBUG : POS EVENTOS : "+Elemento);
			// Events are read race by race, then event by event, then driver by driver, but stored
			// as [driver][event][race].
			for(int yy=0;yy<19;yy++)
			{
				for(int xx=0;xx<10;xx++)
				{
					for (int zz=0;zz<26;zz++){
						DatosEventos[zz][xx][yy]=charArray[Elemento];
						Elemento=Elemento+1;
					}
				}
			}

			System.out.println("DEBUG : SAFETY : "+Elemento);
			for (int yy=0;yy<19;yy++) {
				// Safety values are single digits too, one per race.
				DatosSafety[yy]=Integer.parseInt(String.valueOf(charArray[Elemento]));
				Elemento=Elemento+1;
			}
			for(int ii=0;ii<19;ii++){
				for (int yy=0;yy<26;yy++)
				{
					DatosPoles[yy][ii]=charArray[Elemento];
					Elemento=Elemento+1;
				}			
			}
			for (int yy=0;yy<19;yy++) {
				DatosClimas[yy]=charArray[Elemento];
				Elemento=Elemento+1;
			}
			for(int ii=0;ii<19;ii++){
				// Each race has 7 chars: first the driver code, which adds to stat 2, then six
				// characters that getTiempoFastestLap formats.
				for (int yy=0;yy<7;yy++)
				{
					DatosFastestLaps[yy][ii]=charArray[Elemento];
					if (yy==0) {
						int idpilotovueltarapida=Utilidades.getPilotoIDfromT(charArray[Elemento]);
						DatosStatsPilotos[idpilotovueltarapida][2]=DatosStatsPilotos[idpilotovueltarapida][2]+1;
					}
					Elemento=Elemento+1;
				}			
			}
			// Per-race points become running totals in race order. For example, 25, 18, 0 become
			// 25, 43, 43, and race 0 keeps its own value.
			for(int ii=0;ii<26;ii++)
			{
				for(int yy=0;yy<19;yy++)
				{
					if (yy>0)
					{
						DatosPilotos[ii][yy][0]=DatosPilotos[ii][yy][0]+DatosPilotos[ii][yy-1][0];
					}
					else
					{
						DatosPilotos[ii][yy][0]=DatosPilotos[ii][yy][0];
					}
				}
			}
			// Team points accumulate the same way, while element 1 keeps that race's position.
			for(int ii=0;ii<11;ii++)
			{
				for(int yy=0;yy<19;yy++)
				{
					if (yy>0)
					{
						DatosEquipostotal[ii][yy][0]=DatosEquipostotal[ii][yy][0]+DatosEquipostotal[ii][yy-1][0];
					}
					else
					{
						DatosEquipostotal[ii][yy][0]=DatosEquipostotal[ii][yy][0];
					}
				}
			}

		}
		catch(Exception e){
			System.out.println("DEBUG:  Exception "+e);
			// Any failure is rethrown as IOException, for example input shorter than 7474 chars, a
			// non-digit or an error from a Utilidades call. Tables filled before the failure keep
			// their new values.
			throw new IOException(e);
		}
	}
	public char getDatosCarreras(int puestoCarrera,int numCarrera){
		return DatosCarreras[puestoCarrera][numCarrera];
	}
	/**
	 * The first index is the row in the qualifying section, that is, the order slot, not a driver
	 * number.
	 */
	public char getDatosClasificacion(int idpiloto,int numCarrera){
		return DatosClasificacion [idpiloto][numCarrera];
	}
	public char getDatosSabado(int idpiloto,int numCarrera){
		return DatosSabado[idpiloto][numCarrera];
	}
	public char getDatosEquipos(int idequipo,int numCarrera){
		return DatosEquipos [idequipo][numCarrera];
	}
	public char getDatosFechas(int fila,int columna){
		return DatosFechas[fila][columna];
	}
	public int getDatosMotores(int idpiloto){
		return DatosMotores[idpiloto];
	}
	public char getDatosEventos(int idpiloto,int evento,int numCarrera){
		return DatosEventos[idpiloto][evento][numCarrera];
	}
	public int getDatosSafety(int numCarrera){
		return DatosSafety[numCarrera];
	}
	public int getSiguiente(){
		return siguiente;
		}
	public int getUltima(){
		return ultima;
	}
	public int getUltimaSel(){
		return selcarrera;
	}
	public void setUltimaSel(int carrera){
		selcarrera=carrera;
	}
	public String getFechas(int fila,int columna){
		return fechasgp[fila][columna];
	}
	public int getStatsPiloto(int piloto, int stat){
		return DatosStatsPilotos[piloto][stat];
	}
	public void setTimezone(String timezone){
		ZonaHoraria=timezone;
	}
	public String getTimezone(){
		return ZonaHoraria;
	}
	public void setCarreraActual(int carrera){
		carreraactual=carrera;
	}
	public int getCarreraActual(){
		return carreraactual;
	}
	public char getPoles(int idpiloto,int numCarrera){
		return DatosPoles[idpiloto][numCarrera];
	}
	public char getClima(int numCarrera){
		return DatosClimas[numCarrera];
	}
	public int getUltimaclasif() {
		return ultimaclasif;
	}
	public int getUltimasabado() {
		return ultimasabado;
	}
	/**
	 * For tipo 0, negative points are reported as 0. Position types can still return -1 when the
	 * driver has no entry.
	 */
	public int getDatosPilotos(int idpiloto, int numCarrera, int tipo) {
		int valor;
		if (tipo==0)
		{
			valor=DatosPilotos[idpiloto][numCarrera][tipo];
			if (valor<0) valor=0;
		} else {
			valor=DatosPilotos[idpiloto][numCarrera][tipo];
		}
		return  valor;
	}
	public int getDatosEquipostotal(int idequipo, int numCarrera, int tipo) {
		return DatosEquipostotal[idequipo][numCarrera][tipo];
	}
	public char getPilotoFastestLap(int numCarrera){
		return DatosFastestLaps[0][numCarrera];
	}
	public String getTiempoFastestLap(int numCarrera){
		// The chars at rows 1 to 6 give the format d:dd:ddd, so for example
		// '1','2','3','4','5','6' give "1:23:456".
		String tiempovuelta=DatosFastestLaps[1][numCarrera]+":"+DatosFastestLaps[2][numCarrera]+DatosFastestLaps[3][numCarrera]+":";
		tiempovuelta=tiempovuelta+DatosFastestLaps[4][numCarrera]+DatosFastestLaps[5][numCarrera]+DatosFastestLaps[6][numCarrera];
		return tiempovuelta;
	}

}
