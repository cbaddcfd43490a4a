/*
 * Acts only as a forwarder and never sets a layout of its own, so everything the user sees comes
 * from Second.
 */
package tes.funnydivertisement.com.protein;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher screen: opens Second on the start page, which Second reads from the "country" extra.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent second = new Intent(this, Second.class);
        second.putExtra("country", getString(R.string.start_page));
        startActivity(second);
        // Finishing right after the start removes this screen from the back stack, so Back from
        // Second leaves the app instead of coming back here.
        finish();
    }
}
