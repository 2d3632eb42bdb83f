/*
 * Shows a paged picture book in a WebView, one image per page, taken from the app's assets as
 * Page1.jpg up to Page26.jpg. The field pagina holds the current page, and the View handlers
 * paginaAdelante, paginaAtras and volver change it and then load the same HTML snippet into the
 * WebView.
 */
package com.example.cabraloca2;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;

import com.telrelix.cabraloca2.R;

public class MainActivity extends Activity {
	
	/**
	 * Current page, 1-based, kept between 1 and total by the handlers below.
	 */
	int pagina = 1;
	int revista = 1;
	int total = 26;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		WebView webview = findViewById(R.id.webView1);
		webview.getSettings().setBuiltInZoomControls(true);
		webview.getSettings().setSupportZoom(true);
		webview.getSettings().setUseWideViewPort(true);
		webview.getSettings().setLoadWithOverviewMode(true);
		// The image width of 100% fits the page to the screen width, and the zoom settings above
		// let the user zoom in past that.
		webview.loadDataWithBaseURL("fake://not/needed", "<div style='width:100%;text-align:center;'><img src='file:///android_asset/www/cabra_loca/Page"+pagina+".jpg' width='100%' /></a>", "text/html", "utf-8","");
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{    
	    super.onConfigurationChanged(newConfig);
	   
	    Log.v("Ramiro", "Cambio de orientación");
	}
	
	public void paginaAdelante(View view){
		// At pagina 26 the test is 27 < 27, which is false, so the page stays 26 and nothing is
		// reloaded.
		if((pagina+1)<(total+1)) {
		pagina = pagina + 1;
		WebView webview = findViewById(R.id.webView1);
		webview.loadDataWithBaseURL("fake://not/needed", "<div style='width:100%;text-align:center;'><img src='file:///android_asset/www/cabra_loca/Page"+pagina+".jpg' width='100%' /></a>", "text/html", "utf-8","");
		}
		
	}
	
	public void paginaAtras(View view){
		pagina = pagina - 1;
		// From page 1 the step gives 0, which is clamped back to 1, and page 1 is loaded again.
		if(pagina<1)
			pagina = 1;
		WebView webview = findViewById(R.id.webView1);
		webview.loadDataWithBaseURL("fake://not/needed", "<div style='width:100%;text-align:center;'><img src='file:///android_asset/www/cabra_loca/Page"+pagina+".jpg' width='100%' /></a>", "text/html", "utf-8","");
	}
	
	public void volver(View view){
		pagina = 1;
		WebView webview = findViewById(R.id.webView1);
		webview.loadDataWithBaseURL("fake://not/needed", "<div style='width:100%;text-align:center;'><img src='file:///android_asset/www/cabra_loca/Page"+pagina+".jpg' width='100%' /></a>", "text/html", "utf-8","");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

}
