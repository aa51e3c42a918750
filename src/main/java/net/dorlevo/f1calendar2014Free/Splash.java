/*
 * Shows a loading screen while a background thread checks that the data server can be reached,
 * downloads the season data file into the app's data directory when needed, and parses the local
 * copy into the shared VariablesGlobales application object. Every load step swallows its own
 * exceptions, so the thread always reaches its finally block. When the server is reachable it
 * opens OpcionListActivity by itself. When it is not, it swaps the loading texts for the offline
 * messages and waits for the user to continue through sendMessage. Two more handlers open store
 * listings, and onStart/onStop report the screen to the analytics tracker.
 */
package net.dorlevo.f1calendar2014Free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileWriter;
import java.net.URL;

public class Splash extends Activity {
	protected boolean _active = true;
	protected int _splashTime = 10000;
	/**
	 * These views are looked up in onCreate, and the worker thread changes them only through
	 * runOnUiThread.
	 */
	private TextView LOAD1;
	private TextView LOAD2;
	private TextView LOAD3;
	private View PROG;
	
	

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		System.out.println("DEBUG : On Create start");
		getWindow().setFormat(PixelFormat.RGBA_8888);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		LOAD1=(TextView)findViewById(R.id.TextViewload1);
		LOAD2=(TextView)findViewById(R.id.TextViewload2);
		LOAD3=(TextView)findViewById(R.id.TextViewload3);
		PROG=findViewById(R.id.progressBar1);
        System.out.println("DEBUG : On Create fin defs");

		// Network and file work runs on this thread so that onCreate returns at once and the
		// loading screen stays responsive.
		Thread splashTread = new Thread() {

			@Override
			public void run() {
				System.out.println("DEBUG : On Create run thread");
				VariablesGlobales globales;
				try {
					try {
						// The permissive network policy applies only to this worker thread, and
						// any Throwable while setting it is ignored so the load still goes ahead.
						StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitNetwork().build();
						StrictMode.setThreadPolicy(policy);
					} catch (Throwable t) {
						System.out.println("DEBUG : ERROR aaa");
					}
					globales = (VariablesGlobales)getApplication();
					// isOnline blocks this thread on a real HTTP connection. ConexionPrevia is
					// then copied from AccesoInternet, and that copy decides below whether to
					// download.
					globales.setConexion(globales.isOnline());
					globales.setConexionPrevia(globales.getAccesoInternet());

					// Ruta del fichero local de datos
					String Ruta ="";
					// If the package lookup fails, Ruta stays empty and the local read further
					// down uses that empty path.
					try {
						String  AppDir = getApplicationContext().getPackageManager()
								.getPackageInfo(getPackageName(), 0).applicationInfo.dataDir;
						String pFilename = "F1CAL2014DAT.XML";
						Ruta = AppDir + "/" + pFilename;
						System.out.println("DEBUG : Ruta:"+ Ruta);
						globales.setLocalfile(Ruta);

					} catch (Exception e) {
					}

					// The download happens only when the server answered and ConexionPrevia is
					// still false.
					if (globales.getConexion() && !globales.getConexionPrevia()){
						// Lee del archivo remoto y crea el local
						try{
							StringBuffer myString = new StringBuffer();

							String thisLine;
							// Any failure while downloading or writing is swallowed, and the code
							// falls through to reading whatever local copy already exists.
							URL u = new URL(globales.pFileURL);
							DataInputStream theHTML =
									new DataInputStream(u.openStream());
							try {
								// readLine strips line terminators, so the saved copy holds the
								// remote lines joined with no separators.
								while((thisLine = theHTML.readLine())!=null)
								{
									myString.append(thisLine);
								}
							} finally {
								theHTML.close();
							}
							// Borramos el fichero si ya existe
							File file = new File(globales.getLocalfile());
							file.delete();
							// Guardamos los datos en el archivo
							BufferedWriter out;
							out=new BufferedWriter(new FileWriter(globales.getLocalfile()));
							out.write(myString.toString());
							out.flush();
							out.close();
							// Setting this flag marks the download as done, and Origen becomes "L"
							// for the local copy.
							globales.setConexionPrevia(true);
							globales.setOrigen("L");					
						}
						catch (Exception e){}
					}

					// This read runs whether or not a download happened, so an offline launch
					// reuses the last saved file. ExisteLocal is set optimistically here and reset
					// in the catch.
					try{ 
						// Dónde definimos el fichero que se va a leer
						globales.setLocalfile(Ruta);
						//Ahora leemos el Archivo local
						globales.setExisteLocal(true);
						globales.setOrigen("L");
						System.out.println("DEBUG : Antes Read");
						String XMLasFILE=Utilidades.readFileAsString();
						System.out.println("DEBUG : Antes Parse: "+XMLasFILE);
						globales.SplitAndParse(XMLasFILE);
					}
					catch (Exception ex1)
					{
						// The catch covers a missing file as well as any parse failure, which
						// SplitAndParse reports as IOException. Origen then becomes "A".
						globales.setExisteLocal(false);
						globales.setOrigen("A");				
						System.out.println("DEBUG : Error Read");
					}
					// Views may only be touched on the UI thread, so the offline messages are
					// posted there and the progress bar is hidden.
					if (!globales.getConexion()) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								LOAD1.setText(getString(R.string.Con1));
								LOAD2.setText(getString(R.string.Con2));
								LOAD3.setText(getString(R.string.Con3));
								PROG.setVisibility(View.GONE);	
							}
						});

					}
				}
				catch (Exception e) {
					System.out.println("DEBUG : On Create Exception");
				}finally{
					System.out.println("DEBUG : On Create finally");
					// globales is fetched again because Java does not treat it as definitely
					// assigned inside finally when the try can fail before the assignment.
					globales = (VariablesGlobales)getApplication();
					// When offline, the splash stays open, and leaving it is left to sendMessage.
					if (globales.getConexion()) {
						startActivity(new Intent(Splash.this, OpcionListActivity.class));
						finish();
					}
				}
			}
		};

		splashTread.start();
	}

	public void sendMessage(View view) {
		VariablesGlobales g = (VariablesGlobales)getApplication();
		// sendMessage acts only when offline, because when online the worker thread already opens
		// the list and finishes this activity.
		if (!g.getConexion()){
			Intent intent = new Intent(this, OpcionListActivity.class);
			startActivity(intent);
			finish();
		}
	}	
	public void get2015(View view){
		try 
		{
			// It first tries the store app's market scheme, and if no activity can handle that, it
			// opens the web listing instead.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.f1calendar2015Free")));
		} catch (android.content.ActivityNotFoundException anfe) 
		{
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.f1calendar2015Free")));
		}	
	}
	public void getpro(View view){
		try 
		{
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.f1calendar2014")));
		} catch (android.content.ActivityNotFoundException anfe) 
		{
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.f1calendar2014")));
		}	
	}	
	@Override
	public void onStart() {
		super.onStart();
		// Tracker start here and stop in onStop are paired with the activity's visible lifetime.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}


}
