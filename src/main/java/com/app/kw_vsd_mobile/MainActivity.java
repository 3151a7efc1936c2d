/*
 * Hosts the Cordova web app in a WebView and exposes many Java objects to its JavaScript under
 * fixed names, including this activity itself. On first launch it asks for consent and stores the
 * answer in shared preferences. A background thread then reads the store version and the installed
 * version and posts a message to the main thread, which either forces an update dialog or requests
 * phone and contact permissions and loads the start page with an encrypted phone-number suffix.
 * Page calls for file work store their arguments in fields and run a shared permission check, and
 * the result calls named JavaScript functions with those stored values, so the fields must be set
 * before the check starts.
 */
package com.app.kw_vsd_mobile;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.telephony.TelephonyManager;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.cordova.CordovaActivity;

/**
 * Extends CordovaActivity, which supplies appView, init() and loadUrl(); the web engine must exist
 * before any JavaScript bridge is added.
 */
public class MainActivity extends CordovaActivity

{
    /**
     * Inner (non-static) thread that writes the outer storeVersion and deviceVersion fields off
     * the main thread, then hands control back through deviceVersionCheckHandler.
     */
    public class BackgroundThread extends Thread {
        public void run() { //callback을 불러오는 이유는 메인이 아닌 다른 sub쓰레드에서 ui작업을 불가능하게 막아놓았기 때문
            MarketVersionChecker granted = new MarketVersionChecker();
            storeVersion = granted.getMarketVersion(getPackageName());
            // A null store version becomes an empty string so compareVersion never splits null on
            // this side.
            if(storeVersion == null){
                storeVersion ="";
            }

            try {
                // Reads the versionName of this installed package; if the lookup throws,
                // deviceVersion keeps its previous value.
                deviceVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch ( PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // The message carries no data and is sent only after both fields are written, so the
            // handler compares finished values.
            deviceVersionCheckHandler.sendMessage(deviceVersionCheckHandler.obtainMessage());
        }
    }
    /**
     * Set by allFileDownPermission and read only when request code
     * REQUEST_RW_EXT_STORAGE_FOR_ALLFILE succeeds.
     */
    String FILE_NAME,FILE_PATH;
    /**
     * The last file name passed by the page; request codes 2 to 5 all share it, so a newer call
     * overwrites the value an older pending request would use.
     */
    String PfilenNme;
    private BackgroundThread mBackgroundThread;
    /**
     * Each request code selects one branch in both onRequestPermissionsResult and
     * callSuccessMethod, so the values must stay distinct.
     */
    private static final int REQUEST_READ_PHONE_N_CONTACTS_STATE = 1;
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE_FOR_CREATE_PDF  = 2;
    private static final int REQUEST_READ_WRITE_EXTERNAL_STORAGE_FOR_PDF   = 3;
    private static final int REQUEST_READ_WRITE_EXTERNAL_STORAGE_FOR_VIDEO   = 4;
    private static final int REQUEST_READ_WRITE_EXTERNAL_STORAGE_FOR_FILE     = 5;
    private static final int REQUEST_RW_EXT_STORAGE_FOR_ALLFILE      = 9;

    /**
     * Created with the activity, so a no-argument Handler binds to the main looper and
     * handleMessage runs on the UI thread.
     */
    private final DeviceVersionCheckHandler deviceVersionCheckHandler =
            new DeviceVersionCheckHandler(this);
    String deviceVersion;
    String storeVersion;
    /**
     * Set together with PfilenNme by fileDownNOpenPermission and used only for
     * REQUEST_READ_WRITE_EXTERNAL_STORAGE_FOR_FILE.
     */
    String remoteFile;

    /**
     * Static with a weak reference, so a queued message does not keep a finished activity alive;
     * once the activity is collected the message is dropped.
     */
    private static class DeviceVersionCheckHandler extends Handler {
        private final WeakReference<MainActivity> mainActivityWeakReference;
        public DeviceVersionCheckHandler(MainActivity activity) {
            this.mainActivityWeakReference = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            MainActivity activity = mainActivityWeakReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the internal storage directory and its parents before any file call needs it; an
        // existing directory is left as is.
        new File(new common().getInternalStorage()).mkdirs();

        Bundle extras = getIntent().getExtras();

        if (extras != null)

        {
            // When the launch intent asks to start in the background, the task moves behind other
            // apps, but initialisation still continues below.
            if (extras.getBoolean("cdvStartInBackground", false))

            {
                moveTaskToBack(true);
            }
        }

        /*java 신규 웹스크립트 추가*/
        super.init();
        // The view is only available after super.init() has built the engine, and the cast assumes
        // the engine's view is a WebView.
        WebView webView = (WebView) appView.getEngine().getView();
        // Only methods marked @JavascriptInterface on each object are callable from the page;
        // every bridge object is given this activity.
        webView.addJavascriptInterface(this, "MainActivity");
        webView.addJavascriptInterface(new vsd_cal(this),"vsd_cal");

        webView.addJavascriptInterface(new deoiler_trap(this),"deoiler_trap");
        webView.addJavascriptInterface(new compressed_air_price(this),"compressed_air_price");
        webView.addJavascriptInterface(new air_flowrate(this),"air_flowrate");
        webView.addJavascriptInterface(new screw_air_compressor(this),"screw_air_compressor");
        webView.addJavascriptInterface(new tank_flowmeter(this),"tank_flowmeter");
        webView.addJavascriptInterface(new air_tank(this),"air_tank");

        webView.addJavascriptInterface(new load_c1_free(this),"load_c1_free");
        webView.addJavascriptInterface(new load_c2_injection(this),"load_c2_injection");


        webView.addJavascriptInterface(new load_c3_piston(this),"load_c3_piston");
        webView.addJavascriptInterface(new pipe_calculation(this),"pipe_calculation");
        webView.addJavascriptInterface(new compressed_air_drain(this),"compressed_air_drain");
        webView.addJavascriptInterface(new dryer_energy_compare(this),"dryer_energy_compare");

        webView.addJavascriptInterface(new conversion_unit(this),"conversion_unit");
        webView.addJavascriptInterface(new pcm_dryer_compare(this),"pcm_dryer_compare");
        webView.addJavascriptInterface(new nego_calculator(this),"nego_calculator");
        webView.addJavascriptInterface(new yearly_elec_cost(this),"yearly_elec_cost");
        webView.addJavascriptInterface(new tank_fill_time(this),"tank_fill_time");
        webView.addJavascriptInterface(new cylinder_air(this),"cylinder_air");
        webView.addJavascriptInterface(new b2b_dev_prod_spec(this),"b2b_dev_prod_spec");
        webView.addJavascriptInterface(new motor_power_cal(this),"motor_power_cal");

        webView.addJavascriptInterface(new indoor_ventilation_cal(this),"indoor_ventilation_cal");
        webView.addJavascriptInterface(new nozzle_injection_cal(this),"nozzle_injection_cal");
        webView.addJavascriptInterface(new compressed_air_heating_val(this),"compressed_air_heating_val");
        webView.addJavascriptInterface(new business_card(this),"business_card");
        webView.addJavascriptInterface(new timer_loss(this),"timer_loss");
        webView.addJavascriptInterface(new ball_valve_loss(this), "ball_valve_loss");
        webView.addJavascriptInterface(new oil_carryover(this), "oil_carryover");
        webView.addJavascriptInterface(new oil_carryover_2(this), "oil_carryover_2");
        webView.addJavascriptInterface(new fax_send(this),"fax_send");
        webView.addJavascriptInterface(new spare_part_screw(this),"spare_part_screw");
        webView.addJavascriptInterface(new spare_part_scroll(this),"spare_part_scroll");
        webView.addJavascriptInterface(new spare_part_ar(this),"spare_part_ar");
        webView.addJavascriptInterface(new dryer_mng_cost(this),"dryer_mng_cost");
        webView.addJavascriptInterface(new check_list_1(this),"check_list_1");
        webView.addJavascriptInterface(new check_list_2(this),"check_list_2");
        webView.addJavascriptInterface(new check_list_3(this),"check_list_3");
        webView.addJavascriptInterface(new cfm_form(this),"cfm_form");
        webView.addJavascriptInterface(new quot_form(this),"quot_form");
        webView.addJavascriptInterface(new certificate(this),"certificate");
        webView.addJavascriptInterface(new contract_form(this),"contract_form");
        webView.addJavascriptInterface(new spec_transaction(this),"spec_transaction");
        webView.addJavascriptInterface(new statement(this),"statement");
        webView.addJavascriptInterface(new biz_info(this),"biz_info");
        webView.addJavascriptInterface(new bankbook_upload(this),"bankbook_upload");
        webView.addJavascriptInterface(new biz_reg_upload(this),"biz_reg_upload");

        webView.addJavascriptInterface(new comp_map(this),"comp_map");
        webView.addJavascriptInterface(new trans_form(this),"trans_form");

        webView.addJavascriptInterface(new conversion_cbm(this),"conversion_cbm");
        webView.addJavascriptInterface(new reciprocating_elec_fee(this),"reciprocating_elec_fee");
        webView.addJavascriptInterface(new screw_elec_fee(this),"screw_elec_fee");
        webView.addJavascriptInterface(new scroll_elec_fee(this),"scroll_elec_fee");
        webView.addJavascriptInterface(new inverter_proposals(this),"inverter_proposals");
        webView.addJavascriptInterface(new dew_point(this),"dew_point");

        //개인정보 이용 동의 여부 확인
        SharedPreferences pref = getSharedPreferences("pref", Activity.MODE_PRIVATE);
        // The editor is captured by the Yes listener below, so it must be effectively final here.
        SharedPreferences.Editor editor = pref.edit();
        // An empty "agree" value means consent was never given; after Yes it is "yes" and later
        // launches skip the dialog and start the version thread at once.
        if("".equals(pref.getString("agree", ""))){
            AlertDialog.Builder agreeAD = new AlertDialog.Builder(this);
            agreeAD.setTitle("개인정보이용동의")
                    .setMessage("AirSolution은 권한체크를 위해 \n전화번호를 수집 이용하며 \n수집된 전화번호는 다른 용도로 사용하지 않습니다.\n\n위 개인정보 수집 이용에 동의합니다.\n")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            editor.putString("agree", "yes");
                            // apply() writes asynchronously, so the version thread can start
                            // before the value is on disk.
                            editor.apply();
                            /*쓰레드 실행*/
                            mBackgroundThread = new BackgroundThread();
                            mBackgroundThread.start();
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Declining closes the activity, so the version thread never starts.
                    finish();
                }
            }).setCancelable(false).create().show();
        }else {
            /*쓰레드 실행*/
            mBackgroundThread = new BackgroundThread();
            mBackgroundThread.start();
        }
    }

    /**
     * Runs on the main thread once the version thread finishes; the message itself is ignored and
     * only storeVersion and deviceVersion matter.
     */
    private void handleMessage(Message msg) {
        // A positive result means the store version is higher, which blocks use of the app until
        // the user updates; otherwise the permission step runs.
        if (compareVersion(storeVersion, deviceVersion) > 0) {
            AlertDialog.Builder alert = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault_Light));
            alert.setTitle("업데이트");
            // The update dialog has no negative button, and the back key closes the whole
            // activity.
            alert.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        finish();
                        arg0.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            alert.setMessage("새로운 버전이 있습니다.\n업데이트 후 사용해 주세요.");
            alert.setPositiveButton("업데이트 바로가기", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                    finish();
                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog = alert.create();
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.show();
        } else {
            ArrayList<String> permList = new ArrayList<>();
            permList.add(Manifest.permission.READ_PHONE_STATE);
            permList.add(Manifest.permission.READ_CONTACTS);
            // READ_PHONE_NUMBERS exists only from API 26, so it is added only on those devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                permList.add(Manifest.permission.READ_PHONE_NUMBERS);
            }
            // When every permission is already held this goes straight to getPhoneNumber through
            // callSuccessMethod.
            permissionChecker(permList,REQUEST_READ_PHONE_N_CONTACTS_STATE,"설정",
                    "본사에 등록된 번호인지 확인하기 위하여 전화관리 권한과 주소록 권한이 필요합니다.\n권한 설정 거부시 앱 사용이 불가합니다.");
        }
    }

    /**
     * Returns a positive value when a is newer, a negative value when b is newer, and 0 when they
     * are equal, comparing dot-separated segments from left to right.
     */
    private static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            // A missing segment counts as 0, and each present segment is compared through its
            // util.getFloat value; if that parses numbers, "1.10" against "1.9" compares 10 with 9
            // and returns a positive result at the second segment.
            int diff = Float.compare(i < pa.length ? util.getFloat(pa[i]) : 0, i < pb.length ? util.getFloat(pb[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    /**
     * From API 23 it drops permissions already granted and, if any remain, shows a dialog whose
     * button (labelled with title) requests them, so the result arrives later in
     * onRequestPermissionsResult. With nothing left, or below API 23, callSuccessMethod runs at
     * once. The permissions list passed in is modified in place.
     */
    private void permissionChecker (ArrayList<String> permissions, final int requestCode, final String title, final String content) {
        ArrayList<String> granted = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for(int i = 0; i < permissions.size(); i++){
                if ( checkSelfPermission(permissions.get(i)) == PackageManager.PERMISSION_GRANTED) { //승인된 권한
                    granted.add(permissions.get(i));
                }else{ //거부된 권한
                    shouldShowRequestPermissionRationale(permissions.get(i));
                }
            }

            // Example: if READ_CONTACTS is already granted, only READ_PHONE_STATE (and
            // READ_PHONE_NUMBERS on API 26+) remain to be requested.
            permissions.removeAll(granted); //요청해야될 권한들만 남음
            final String[] approveArray = permissions.toArray(new String[permissions.size()]);

            if(approveArray.length > 0) {
                AlertDialog.Builder alert = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault_Light));
                alert.setTitle("권한설정");
                // Back only closes this dialog without requesting anything, so no result callback
                // arrives for that request code.
                alert.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            arg0.dismiss();
                            return true;
                        }
                        return false;
                    }
                });
                alert.setMessage(content);
                alert.setPositiveButton(title, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The system prompt answers through onRequestPermissionsResult with this
                        // same request code.
                        requestPermissions(approveArray, requestCode);
                        dialog.dismiss();
                    }
                });
                final AlertDialog approveDialog = alert.create();
                approveDialog.setCanceledOnTouchOutside(true);
                approveDialog.show();
            }else{
                callSuccessMethod(requestCode);
            }
        } else {
            callSuccessMethod(requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // An empty grant array counts as denied; otherwise one denied entry makes the whole
        // request fail.
        boolean allGranted
                = (grantResults.length > 0);
        if (allGranted) {
            for (int i = 0; i < grantResults.length; i++) {
                if(grantResults[i] != PackageManager.PERMISSION_GRANTED){
                    allGranted = false;
                    break;
                }
            }
        }

        // Each granted branch performs the same action as the matching case in callSuccessMethod.
        // On denial, the phone request closes the app, the create-PDF request still calls back
        // with 'No', and the rest only show a toast.
        switch (requestCode) {
            case REQUEST_READ_PHONE_N_CONTACTS_STATE:
                if(allGranted) {
                    getPhoneNumber();
                }
                else{
                    Toast.makeText(this, "권한 미설정으로 인하여 앱이 종료됩니다.", Toast.LENGTH_LONG).show();
                    finish();
                }
                break;
            case REQUEST_WRITE_EXTERNAL_STORAGE_FOR_CREATE_PDF :
                if(allGranted) {
                    // The stored name is placed between single quotes in the script text without
                    // escaping.
                    callJavascriptFunc("f_callbackCreateFilePermission('" + PfilenNme + "','');");
                }
                else{
                    Toast.makeText(this, "권한 미설정으로 인하여 파일을 생성할 수 없습니다.", Toast.LENGTH_LONG).show();
                    callJavascriptFunc("f_callbackCreateFilePermission('" + PfilenNme + "','No');");
                }
                break;

            case REQUEST_READ_WRITE_EXTERNAL_STORAGE_FOR_PDF :
                if(allGranted) {
                    callJavascriptFunc("f_getPdfRead('" + PfilenNme + "');");
                }
                else{
                    Toast.makeText(this, "권한 미설정으로 인하여 파일을 열 수 없습니다.", Toast.LENGTH_LONG).show();
                }
                break;

            case REQUEST_READ_WRITE_EXTERNAL_STORAGE_FOR_VIDEO :
                if(allGranted) {
                    callJavascriptFunc("f_getVideoView('" + PfilenNme + "');");
                }
                else{
                    Toast.makeText(this, "권한 미설정으로 인하여 동영상을 재생할 수 없습니다.", Toast.LENGTH_LONG).show();
                }
                break;

            case REQUEST_READ_WRITE_EXTERNAL_STORAGE_FOR_FILE :
                if(allGranted) {
                    callJavascriptFunc("fsys_fileDownload('" + remoteFile + "','" + PfilenNme + "');");
                }
                else{
                    Toast.makeText(this, "권한 미설정으로 인하여 파일을 열 수 없습니다.", Toast.LENGTH_LONG).show();
                }
                break;

            case REQUEST_RW_EXT_STORAGE_FOR_ALLFILE:
                if(allGranted) {
                    callJavascriptFunc("f_getDownAllFile('"+FILE_PATH+"','"+FILE_NAME+"');");
                }
                else{
                    Toast.makeText(this, "권한 미설정으로 인하여 파일을 열 수 없습니다.", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Performs the granted-path action for a request code when no system prompt is needed; keep it
     * in step with onRequestPermissionsResult.
     */
    private void callSuccessMethod (int requestCode) {

        switch (requestCode) {
            case REQUEST_READ_PHONE_N_CONTACTS_STATE:
                getPhoneNumber();
                break;

            case REQUEST_WRITE_EXTERNAL_STORAGE_FOR_CREATE_PDF :
                callJavascriptFunc("f_callbackCreateFilePermission('" + PfilenNme + "','');");
                break;

            case REQUEST_READ_WRITE_EXTERNAL_STORAGE_FOR_PDF :
                callJavascriptFunc("f_getPdfRead('" + PfilenNme + "');");
                break;

            case REQUEST_READ_WRITE_EXTERNAL_STORAGE_FOR_VIDEO :
                callJavascriptFunc("f_getVideoView('" + PfilenNme + "');");
                break;

            case REQUEST_READ_WRITE_EXTERNAL_STORAGE_FOR_FILE :
                callJavascriptFunc("fsys_fileDownload('" + remoteFile + "','" + PfilenNme + "');");
                break;

            case REQUEST_RW_EXT_STORAGE_FOR_ALLFILE:
                callJavascriptFunc("f_getDownAllFile('"+FILE_PATH+"','"+FILE_NAME+"');");
                break;
        }
    }
    public void callJavascriptFunc (final String func) {
        final WebView webView = (WebView) appView.getEngine().getView();
        webView.post(new Runnable() {
            @Override
            public void run() {
                final String jsCall = "javascript:"+func;
                // A "javascript:" URL runs the string as script in the page already loaded instead
                // of navigating away.
                webView.loadUrl(jsCall);
            }
        });
    }

    /**
     * Holding any one of the three permissions is enough to continue. The method keeps the last
     * eight characters of the line number, encrypts them and reloads the start page with the
     * result as the phoneNumber parameter.
     */
    private void getPhoneNumber () {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        String lineNumber = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number(); //전화번호
        // The telephony service can return null when no number is known, and an empty string keeps
        // the substring below valid.
        if(lineNumber == null){ lineNumber = ""; }

        String buildId = android.os.Build.ID;
        // This applies only when the number is empty and Build.ID equals exactly this value.
        if("".equals(lineNumber) && "PPR1.180610.011".equals(buildId)){
            lineNumber = "01012345678"; //테스트용 no
        }

        //전화번호 뒤 8자리
        String lastDigits = lineNumber.substring(Math.max(0, lineNumber.length()-8),lineNumber.length());

        // Example: "5550001234" has 10 characters, so the substring starts at index 2 and gives
        // "50001234"; shorter numbers are kept whole and an empty number stays empty.
        String encryptedNumber = "";
        try {
            // If encryption throws, encryptedNumber stays empty and the page still loads with an
            // empty parameter.
            encryptedNumber = infoCrypto.encrypt(lastDigits);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The encrypted value is appended to the query string without URL encoding.
        super.loadUrl("file:///android_asset/www/index.html?phoneNumber="+encryptedNumber);
    }

    /**
     * Returns the installed versionName to the page.
     */
    @JavascriptInterface
    public String getAppVersion(){
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return pInfo.versionName;
    }

    /**
     * finish() only schedules closing, so the new instance still starts and goes through consent,
     * version check and permissions again.
     */
    @JavascriptInterface
    public void restartApp(){
        this.finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * The page later gets f_callbackCreateFilePermission(name, '') on success or (name, 'No') on
     * denial.
     */
    @JavascriptInterface
    public void createFilePermission(String filenNme){
        PfilenNme = filenNme;
        ArrayList<String> permList = new ArrayList<>();
        permList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionChecker(permList,REQUEST_WRITE_EXTERNAL_STORAGE_FOR_CREATE_PDF,"설정",
                "파일관리 권한이 필요합니다.\n권한 설정 거부시 파일 생성 또는 읽기가 불가합니다.");
    }

    /**
     * On success the page gets f_getPdfRead with the stored name.
     */
    @JavascriptInterface
    public void pdfReadPermission(String filenNme){
        PfilenNme = filenNme;
        ArrayList<String> permList = new ArrayList<>();
        permList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionChecker(permList,REQUEST_READ_WRITE_EXTERNAL_STORAGE_FOR_PDF,"설정",
                "파일관리 권한이 필요합니다.\n권한 설정 거부시 파일 생성 또는 읽기가 불가합니다.");
    }

    /**
     * Both values are stored before the check, and on success the page gets
     * fsys_fileDownload(remoteFile, name).
     */
    @JavascriptInterface
    public void fileDownNOpenPermission(String inRemoteFile, String inPfilenNme){
        PfilenNme = inPfilenNme;
        remoteFile = inRemoteFile;
        ArrayList<String> permList = new ArrayList<>();
        permList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionChecker(permList,REQUEST_READ_WRITE_EXTERNAL_STORAGE_FOR_FILE,"설정",
                "파일관리 권한이 필요합니다.\n권한 설정 거부시 파일 생성 또는 읽기가 불가합니다.");
    }

    /**
     * Opens internal-storage file stIdx + ".pdf" in an external viewer and returns "y", or returns
     * "n". The file must lie inside the storage directory, exist, and be newer than inlastModified
     * unless that is -1. Example: inlastModified 1000 and a file time of 2000 opens it; equal
     * times return "n".
     */
    @JavascriptInterface
    public String pdfRead(String stIdx, long inlastModified) {
        String returnString = "n";
        common cm = new common();
        File file = new File(cm.getInternalStorage()+stIdx+".pdf");
        // isInStorage rejects names such as "../x" that resolve outside the storage directory.
        if(!isInStorage(String.valueOf(cm.getInternalStorage()), file)){
            return returnString;
        }
        if(file.exists() && (inlastModified < file.lastModified() || inlastModified == -1)){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri fileUri;
            if(Build.VERSION.SDK_INT>=24) {
                fileUri = FileProvider.getUriForFile(getApplicationContext(), "com.app.kw_vsd_mobile.provider", file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                // Grants the viewer read access to the content URI for this intent only.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(fileUri, "application/pdf");
            } else {
                fileUri = Uri.fromFile(file);
                intent.setDataAndType(fileUri, "application/pdf");
            }
            startActivity(intent);
            // "y" means the viewer intent was started, not that the file was displayed.
            returnString = "y";
        }
        return returnString;
    }

    /**
     * On success the page gets f_getVideoView with the stored name.
     */
    @JavascriptInterface
    public void videoViewPermission(String filenNme){
        PfilenNme = filenNme;
        ArrayList<String> permList = new ArrayList<>();
        permList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionChecker(permList,REQUEST_READ_WRITE_EXTERNAL_STORAGE_FOR_VIDEO,"설정",
                "파일관리 권한이 필요합니다.\n권한 설정 거부시 동영상 재생이 불가합니다.");
    }

    /**
     * Same as pdfRead for stIdx + ".mp4", but with no timestamp check: any existing file inside
     * storage is opened.
     */
    @JavascriptInterface
    public String videoView(String stIdx) {
        String returnString = "n";
        common cm = new common();
        File file = new File(cm.getInternalStorage()+stIdx+".mp4");
        if(!isInStorage(String.valueOf(cm.getInternalStorage()), file)){
            return returnString;
        }
        if(file.exists()){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri fileUri;
            if(Build.VERSION.SDK_INT>=24) {
                fileUri = FileProvider.getUriForFile(getApplicationContext(), "com.app.kw_vsd_mobile.provider", file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(fileUri, "video/*");
            } else {
                fileUri = Uri.fromFile(file);
                intent.setDataAndType(fileUri, "video/*");
            }
            startActivity(intent);
            returnString = "y";
        }
        return returnString;
    }

    /**
     * Finds one contact by company name when dclJndCls is "cust", by display name when it is
     * "hdlr", and by phone number otherwise. It returns util.getJSONString of a map with keys
     * mail, name, hp and comp, or an empty string when nothing matches. It needs READ_CONTACTS.
     */
    @JavascriptInterface
    public String getInfo(final String dclJndCls, final String dclJndInd){
        HashMap rsMap = new HashMap();
        ContentResolver cr = appView.getContext().getContentResolver();
        final String[] PROJ000 = {ContactsContract.Data.CONTACT_ID};
        final String[] PROJ001 = {ContactsContract.CommonDataKinds.Email.DATA};
        final String[] PROJ002 = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
        final String[] PROJ003 = {ContactsContract.CommonDataKinds.Phone.NUMBER};

        Cursor cursor001 = null;

        if(dclJndCls.equals("cust")){
            // The search value goes in as a bound "?" argument; only the constant MIME type is
            // written into the selection text.
            cursor001 = cr.query(ContactsContract.Data.CONTENT_URI, PROJ000, ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE + "' AND " + ContactsContract.Data.DATA1 + "=?",
                    new String[] { dclJndInd },null);
        }else if(dclJndCls.equals("hdlr")){
            cursor001 = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJ000, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + "=?", new String[] { dclJndInd }, null);
        }else{
            cursor001 = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJ000, ContactsContract.CommonDataKinds.Phone.NUMBER + "=?", new String[] { dclJndInd }, null);
        }

        String result = "";
        // Only the first matching row is used, even if several contacts match.
        if (cursor001.moveToNext()) {
            int contactIdCol = cursor001.getColumnIndexOrThrow(ContactsContract.Data.CONTACT_ID);
            String conID = cursor001.getString(contactIdCol);
            //1. email주소를 수집한다.
            Cursor email001 = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, PROJ001, ContactsContract.CommonDataKinds.Email.CONTACT_ID + "=?",new String[] { conID }, null);
            // Each detail takes the first row for that contact ID, and an empty string when there
            // is none.
            rsMap.put("mail", email001.moveToNext() ? email001.getString(0) : "");
            email001.close();

            //2. 이름
            Cursor cursor002 = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJ002, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[] { conID }, null);
            rsMap.put("name", cursor002.moveToNext() ? cursor002.getString(0) : "");
            cursor002.close();

            //3. 전화
            Cursor cursor003 = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJ003, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[] { conID }, null);
            rsMap.put("hp", cursor003.moveToNext() ? cursor003.getString(0) : "");
            cursor003.close();

            //4. 회사
            String stComp = "";
            // A null projection returns all columns, and the company name is read from the
            // Organization DATA column.
            Cursor c = cr.query(ContactsContract.Data.CONTENT_URI, null, ContactsContract.Data.CONTACT_ID + "=? AND " + ContactsContract.Data.MIMETYPE + " = ?", new String[]{ conID, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE}, null );
            if (c.moveToNext()) {
                stComp = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Organization.DATA));
            }
            c.close();
            rsMap.put("comp",stComp);

            result = util.getJSONString(rsMap);
        }
        cursor001.close();

        return result;
    }

    /**
     * Path and name are stored before the check, and on success the page gets
     * f_getDownAllFile(path, name).
     */
    @JavascriptInterface
    public void allFileDownPermission(final String filePath,final String fileName){
        FILE_PATH = filePath;
        FILE_NAME = fileName;
        ArrayList<String> permList = new ArrayList<>();
        permList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionChecker(permList,REQUEST_RW_EXT_STORAGE_FOR_ALLFILE,"설정",
                "파일관리 권한이 필요합니다.\n권한 설정 거부시 파일 생성 또는 읽기가 불가합니다.");
    }

    /**
     * Works like pdfRead, except that stIdx already carries its extension and the viewer MIME type
     * comes from getMIMType.
     */
    @JavascriptInterface
    public String getReadAllFile(String stIdx, long inlastModified) {
        String returnString = "n";
        common cm = new common();
        File file = new File(cm.getInternalStorage()+stIdx);
        if(!isInStorage(String.valueOf(cm.getInternalStorage()), file)){
            return returnString;
        }

        if(file.exists() && (inlastModified < file.lastModified() || inlastModified == -1)){
            String mime;
            mime = getMIMType(stIdx);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri fileUri;
            if(Build.VERSION.SDK_INT>=24) {
                fileUri = FileProvider.getUriForFile(getApplicationContext(), "com.app.kw_vsd_mobile.provider", file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(fileUri, mime);
            } else {
                fileUri = Uri.fromFile(file);
                intent.setDataAndType(fileUri, mime);
            }

            startActivity(intent);
            returnString = "y";
        }
        return returnString;
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. The trailing separator
     * stops a base of "/files" from matching "/files2/x". Any IOException counts as outside.
     */
    private static boolean isInStorage(String base, File file) {
        try {
            String basePath = new File(base).getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    private String getMIMType(String stIdx){
        String ext = stIdx.substring(stIdx.lastIndexOf(".")+1, stIdx.length());
        String mime;
        if(ext.equalsIgnoreCase("mp3")){
            mime = "audio/*";
        }else if(ext.equalsIgnoreCase("mp4")){
            mime = "video/*";
        }else if(ext.equalsIgnoreCase("jpg") || ext.equalsIgnoreCase("jpeg") || ext.equalsIgnoreCase("gif") || ext.equalsIgnoreCase("png") || ext.equalsIgnoreCase("bmp")){
            mime = "image/*";
        }else if(ext.equalsIgnoreCase("txt")){
            mime = "text/*";
        }else if(ext.equalsIgnoreCase("doc") || ext.equalsIgnoreCase("docx")){
            mime = "application/msword";
        }else if(ext.equalsIgnoreCase("xls") || ext.equalsIgnoreCase("xlsx")){
            mime = "application/vnd.ms-excel";
        }else if(ext.equalsIgnoreCase("ppt") || ext.equalsIgnoreCase("pptx")){
            mime = "application/vnd.ms-powerpoint";
        }else if(ext.equalsIgnoreCase("pdf")){
            mime = "application/pdf";
        }else if(ext.equalsIgnoreCase("hwp")){
            mime = "application/haansofthwp";
        }else{
            mime = "application/*";
        }
        return mime;
    }
}
