package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.handler.TransactionActivityController;
import app.config3.ConfigKeys;
import app.fenterio.config.FenterioConfiguration;
import app.fenterio.gateway.FenterioGatewayProvider;
import app.host.activity.ActivityCallback;
import app.host.activity.ActivityHost;
import app.request.RequestHandler;

import com.brivilix.rguestpay.android.integration.common.ui.log.LogActivity;

import kotlin.Unit;

/**
 * The activity a calling app starts. The launch intent's data path names the operation; the
 * controller handles it off the main thread and hands the result back through sendResult and
 * finish. Launched without a path it shows the home screen.
 */
public final class TransactionActivity extends AppCompatActivity implements ActivityCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FenterioGatewayProvider provider = new FenterioGatewayProvider();
        RequestHandler host = provider.create(getApplicationContext()).paymentClient();
        provider.setCurrentActivity(this);
        if (getIntent().getData() == null || getIntent().getData().getPath() == null) {
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(android.R.id.content, new FirstFragment()).commit();
            }
            return;
        }
        host.attachActivity(this);
        host.setLaunchIntent(getIntent());
        host.setActivityCallback(this);
        host.setConfigReset(() -> {
            provider.initialize(getApplicationContext());
            return Unit.INSTANCE;
        });
        new Thread(() -> new TransactionActivityController().routeActivity(host)).start();
    }

    @Override
    public void sendResult(ActivityHost host) {
        setResult(RESULT_OK, host.getResultIntent());
    }

    /** Opens HelpFragment from the home screen (fragment_first's help button). */
    public void showHelp(View view) {
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new HelpFragment()).addToBackStack(null).commit();
    }

    /** Opens the log list from the home screen (fragment_first's logs button). */
    public void showLogs(View view) {
        Intent intent = new Intent(this, LogActivity.class);
        intent.putExtra(ConfigKeys.rootDataDirectory, getFilesDir() + "/logs/");
        intent.putExtra(ConfigKeys.fileExtension, ".txt");
        intent.putExtra(ConfigKeys.providerPath, getPackageName() + ".fileprovider");
        intent.putExtra(ConfigKeys.deviceOrientation, new FenterioConfiguration().getLandscapeOrientation());
        startActivity(intent);
    }
}
