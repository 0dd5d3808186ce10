/*
 * Tests the com.utilities library under Robolectric. Each test gets a new local EmsApiServer and a
 * bare AppCompatActivity as context. The tests cover service requests and which callback they
 * reach, network detection, the bottom sheet and context-menu popups, a multipart request, fonts,
 * seek bar segments, a custom TextView's drawables, conversion, bundled parameters and the date
 * helpers.
 */
package com.utilities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inspector.WindowInspector;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.utilities.API.Retrofits.API;
import com.utilities.API.Retrofits.API_Interface;
import com.utilities.API.Retrofits.Parameters;
import com.utilities.API.Retrofits.RequestModel_API;
import com.utilities.API.Retrofits.ServiceParameter_Model;
import com.utilities.Enums.DialogType;
import com.utilities.Enums.Font;
import com.utilities.Enums.ServiceMethod;
import com.utilities.Global.ArrayListKeyValue;
import com.utilities.Global.BottomSheet;
import com.utilities.Global.Bundles;
import com.utilities.Global.CommonFunction;
import com.utilities.Global.Connection;
import com.utilities.Global.ContextMenus;
import com.utilities.Global.ContextOptionMenu;
import com.utilities.Global.Convertor;
import com.utilities.Global.CustomSeekBar;
import com.utilities.Global.CustomsTextView;
import com.utilities.Global.DateTime;
import com.utilities.Global.Fonts;
import com.utilities.Global.ProgressItem;
import com.utilities.Models.BottomSheet_PropertyModel;
import com.utilities.Models.ContextmenuOptionModel;
import com.utilities.Models.ContextmenuOptionsModel;
import com.utilities.interfaces.Callbacks;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import emsapi.EmsApiServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryTest {
    /**
     * A new server for each test, started in setUp and stopped in tearDown.
     */
    private EmsApiServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = EmsApiServer.start(0);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Records what a request reports through Callbacks. */
    private static class Outcome implements Callbacks<Object> {
        /**
         * got stays null until a callback runs; request polls it to know when the call has ended.
         */
        String got;
        Object body;

        public void OnSuccess(Object response) { got = "success"; body = response; }
        public void OnError(String message) { got = "error: " + message; }
        public void OnNoNetwork() { got = "no network"; }
        public void OnTokenExpired() { got = "token expired"; }
    }

    private Outcome request(String path) throws InterruptedException {
        // Key 0 carries the authorization value and key 1 the full URL; createParameter turns the
        // map into the parameter list that setMethodParameter stores.
        HashMap<Integer, Object> hm = new HashMap<>();
        hm.put(0, "Bearer token");
        hm.put(1, server.url() + path);
        ServiceParameter_Model model = new ServiceParameter_Model();
        model.setBaseURL(server.url());
        model.setContext(activity);
        model.setServiceMethod(ServiceMethod.EmpTodayAtt);
        model.setMethodParameter(Parameters.getInstance().createParameter(hm));
        Outcome outcome = new Outcome();
        API.getInstance().CreateServiceRequest(model, outcome);
        // Idling the main looper runs callbacks posted to it, and the sleep gives the server's
        // thread time to answer. After 10 s, got may still be null, and the assertion then fails.
        for (long end = System.currentTimeMillis() + 10000; outcome.got == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return outcome;
    }

    @Test
    public void serviceRequestReportsSuccessErrorAndNoNetwork() throws Exception {
        Outcome ok = request("API/Employee/Attendance?key=YOUR_API_KEY&EmpID=1001&FromDate=2026-11-1&ToDate=2026-11-30");
        assertEquals("success", ok.got);
        Map<?, ?> body = (Map<?, ?>) ok.body;
        // Numbers in the untyped map body come back as doubles, hence 0.0.
        assertEquals(0.0, body.get("ErrorCode"));
        assertEquals(3, ((List<?>) body.get("Visits")).size());

        // An unknown path reaches OnError with its message.
        assertTrue(request("API/NoSuchPath").got.startsWith("error: "));

        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With no active network, the call ends in OnNoNetwork.
        assertEquals("no network", request("API/Employee/Attendance?key=YOUR_API_KEY").got);
    }

    private static NetworkInfo network(int type, String name, boolean connected) {
        // connected sets both the detailed state and the isConnected flag.
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, connected);
        ReflectionHelpers.setField(info, "mTypeName", name); // Robolectric leaves the type name unset
        return info;
    }

    @Test
    public void connectionFollowsTheDevicesNetworks() {
        ShadowConnectivityManager networks = shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));
        networks.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, "MOBILE", false));
        networks.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, "WIFI", false));
        // With both mobile and Wi-Fi disconnected the result is false; connecting Wi-Fi alone is
        // enough for true.
        assertFalse(Connection.isNetworkConnection(activity));
        networks.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, "WIFI", true));
        assertTrue(Connection.isNetworkConnection(activity));
    }

    private static BottomSheet_PropertyModel option(String text) {
        BottomSheet_PropertyModel model = new BottomSheet_PropertyModel();
        model.setText(text);
        model.setStyles(android.R.style.TextAppearance_Medium);
        return model;
    }

    private static TextView row(Dialog dialog, int position) {
        // Idling lets the RecyclerView lay out its rows, and findViewHolderForAdapterPosition only
        // finds rows that are laid out.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = dialog.findViewById(R.id.rv_options);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_option);
    }

    @Test
    public void bottomSheetTapReachesCallerAndClosesOrRedraws() throws Exception {
        final List<String> tapped = new ArrayList<>();
        // With DRAWABLE_NO, a tap hands the row's TextView to the listener and dismisses the
        // sheet.
        BottomSheet.getInstance().ShowDialog(DialogType.DRAWABLE_NO, activity, option("Choose"), null,
                new ArrayList<>(Arrays.asList(option("Camera"), option("Gallery"))),
                view -> tapped.add(((TextView) view).getText().toString()));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        row(sheet, 1).performClick();
        assertEquals(Arrays.asList("Gallery"), tapped);
        assertFalse(sheet.isShowing());

        // DRAWABLE_LEFT_RIGHT: the caller marks the tapped row selected; the sheet stays and shows it.
        final ArrayList<BottomSheet_PropertyModel> rows = new ArrayList<>(Arrays.asList(option("Male"), option("Female")));
        BottomSheet.getInstance().ShowDialog(DialogType.DRAWABLE_LEFT_RIGHT, activity, option("Gender"), option("Pick one"), rows,
                view -> {
                    // The tapped view's tag holds its adapter position, which is used to find its
                    // model in rows.
                    BottomSheet_PropertyModel picked = rows.get((Integer) view.getTag());
                    picked.setIsSelected(true);
                    picked.setDrawableLeft(R.drawable.ic_mark);
                });
        sheet = ShadowDialog.getLatestDialog();
        // Before the tap, row 1 has no left drawable; afterwards only row 1 shows the mark, and
        // the sheet is still open.
        assertNull(row(sheet, 1).getCompoundDrawables()[0]);
        row(sheet, 1).performClick();
        assertTrue(sheet.isShowing());
        assertNotNull(row(sheet, 1).getCompoundDrawables()[0]);
        assertNull(row(sheet, 0).getCompoundDrawables()[0]);

        // A row added in front: a tap on a row behind it reaches that row; remove takes a row by its text.
        RecyclerView.Adapter<?> adapter = ((RecyclerView) sheet.findViewById(R.id.rv_options)).getAdapter();
        // add and remove are found by reflection on the adapter's runtime class. getMethod only
        // finds public methods, and setAccessible lets them be invoked even if the class itself is
        // not public.
        Method add = adapter.getClass().getMethod("add", int.class, BottomSheet_PropertyModel.class);
        add.setAccessible(true);
        add.invoke(adapter, 0, option("Other"));
        // The assertions expect the adapter to work on rows itself. After add(0, Other) the list
        // is Other, Male, Female, and the tap at position 1 must mark rows.get(1), now Male, not
        // Other.
        row(sheet, 1).performClick();
        assertTrue(rows.get(1).getText(), rows.get(1).getIsSelected());
        assertFalse(rows.get(0).getIsSelected());
        Method remove = adapter.getClass().getMethod("remove", String.class);
        remove.setAccessible(true);
        // remove finds the row by its text, which leaves Male first and two rows in all.
        remove.invoke(adapter, "Other");
        assertEquals("Male", rows.get(0).getText());
        assertEquals(2, rows.size());
    }

    @Test
    public void meetingCheckInIsSentAsMultipart() {
        ServiceParameter_Model model = new ServiceParameter_Model();
        model.setBaseURL(server.url());
        API_Interface api = RequestModel_API.getInstance().RequestModel(model);
        MultipartBody.Part image = MultipartBody.Part.createFormData("image", "face.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3}));
        // request() only builds the HTTP request and nothing is sent; a multipart body's content
        // type carries its boundary.
        MediaType type = api.MarkMeeting_In("Bearer token", server.url() + "api/meeting", image, new HashMap<>()).request().body().contentType();
        assertTrue(type.toString(), type.toString().startsWith("multipart/form-data; boundary="));
    }

    @Test
    public void contextMenuBuildersAndPopupTap() {
        ContextOptionMenu menu = ContextOptionMenu.getInstance();
        // Each builder is expected to return null on bad input: texts and icons of different
        // lengths, a null sub-item list, or a null array.
        assertNull(menu.setOptionMenuSubItem(new String[]{"Edit"}, new Integer[]{}));
        assertNull(menu.setContextOptionMenuItem("row", null, null, null));
        assertNull(menu.setContextOptionMenu(null));
        ArrayList<ContextmenuOptionsModel> items = menu.setOptionMenuSubItem(new String[]{"Edit", "Delete"}, new Integer[]{0, 0});
        ContextmenuOptionModel item = menu.setContextOptionMenuItem("row", "", R.drawable.ic_menu, items);
        ArrayList<ContextmenuOptionModel> options = menu.setContextOptionMenu(new ContextmenuOptionModel[]{item});
        // Option 0's second sub-item is Delete, the second text given.
        assertEquals("Delete", options.get(0).getOptionsModel().get(1).getOptionText());

        final List<String> chosen = new ArrayList<>();
        View anchor = activity.findViewById(android.R.id.content);
        // The listener receives the chosen option's text as a String.
        ContextMenus.getInstance().ShowMenu(activity, options, anchor, chosen::add);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = null;
        // The popup is its own window, outside the activity's view tree, so rv_options is looked
        // for in every window root, and the first one found is kept.
        for (View root : WindowInspector.getGlobalWindowViews()) {
            rv = rv != null ? rv : root.findViewById(R.id.rv_options);
        }
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_option).performClick();
        assertEquals(Arrays.asList("Delete"), chosen);
        // Choosing an option closes the popup, which detaches its list.
        assertFalse(rv.isAttachedToWindow());
    }

    /** Text drawn in the typeface: equal pictures mean the same font file. */
    private static Bitmap render(Typeface typeface) {
        // A fixed 240 x 60 picture at text size 40 keeps the pictures of one typeface comparable.
        Bitmap bitmap = Bitmap.createBitmap(240, 60, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        paint.setTextSize(40);
        new Canvas(bitmap).drawText("EMS ag", 5, 45, paint);
        return bitmap;
    }

    @Test
    public void fontsLoadFromAssetsAndApplyToViews() throws Exception {
        Fonts fonts = Fonts.getInstance();
        // loadAppFonts must fill the static fontsMap with a Typeface for every Font, which the
        // loop checks first.
        fonts.loadAppFonts(activity);
        for (Font font : Font.values()) {
            assertNotNull(font.name(), Fonts.fontsMap.get(font));
            // getFont loads the same asset as loadAppFonts (Light for the Roboto ones).
            Typeface expected = Fonts.fontsMap.get(font.name().startsWith("UBUNTU") ? font : Font.UBUNTU_lIGHT);
            // Typefaces are compared by drawing the same text, since the objects may differ;
            // sameAs compares pixels.
            assertTrue(font.name(), render(expected).sameAs(render(fonts.getFont(activity, font))));
        }
        // Light and regular must draw differently, or equal pictures would prove nothing.
        assertFalse(render(fonts.getFont(activity, Font.UBUNTU_lIGHT)).sameAs(render(fonts.getFont(activity, Font.UBUNTU_REGULAR))));

        View[] views = {new TextView(activity), new Button(activity), new EditText(activity)};
        fonts.setFont(views, Font.ROBOTOBOLD);
        for (View view : views) {
            // setFont must use the exact Typeface from fontsMap for each view; Button and EditText
            // are TextViews, so the cast holds.
            assertSame(Fonts.fontsMap.get(Font.ROBOTOBOLD), ((TextView) view).getTypeface());
        }

        String[] methods = {"setFont_Ubuntu_Light", "setFont_Ubuntulightitalic", "setFont_UbuntuMedium",
                "setFont_UbuntuMediumItalic", "setFont_UbuntuRegular", "setFont_UbuntuItalic"};
        Font[] loaded = {Font.UBUNTU_lIGHT, Font.UBUNTU_lIGHT_ITALIC, Font.UBUNTU_MEDIUM,
                Font.UBUNTU_MEDIUM_ITALIC, Font.UBUNTU_REGULAR, Font.UBUNTU_ITALIC};
        for (int i = 0; i < methods.length; i++) {
            TextView tv = new TextView(activity);
            // Each named CommonFunction method is called by reflection on a new instance and must
            // apply the font at the same index of loaded.
            CommonFunction.class.getMethod(methods[i], Context.class, View[].class).invoke(new CommonFunction(), activity, new View[]{tv});
            assertTrue(methods[i], render(Fonts.fontsMap.get(loaded[i])).sameAs(render(tv.getTypeface())));
        }
    }

    @Test
    public void seekBarDrawsSegmentsByPercentage() {
        CustomSeekBar bar = new CustomSeekBar(activity);
        ProgressItem first = new ProgressItem();
        // color holds a colour resource id, not a colour value.
        first.color = R.color.colorSuccess;
        first.progressItemPercentage = 25;
        ProgressItem second = new ProgressItem();
        second.color = R.color.colorError;
        second.progressItemPercentage = 75;
        // Segments of 25 % and 75 % on a 400 px wide bar put the expected colour change near x =
        // 100, so 95 and 105 lie on either side of it and 395 is near the end.
        bar.initData(new ArrayList<>(Arrays.asList(first, second)));
        // Measured and laid out at exactly 400 x 100 so that the segment widths are fixed before
        // drawing.
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 400, 100);
        Bitmap bitmap = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        int y = bar.getThumbOffset() / 2 + 2;
        // getColor resolves the colour resources to the ARGB values that getPixel returns.
        int success = activity.getResources().getColor(R.color.colorSuccess);
        int error = activity.getResources().getColor(R.color.colorError);
        assertEquals(success, bitmap.getPixel(95, y));
        assertEquals(error, bitmap.getPixel(105, y));
        assertEquals(error, bitmap.getPixel(395, y));
    }

    @Test
    public void customsTextViewTakesItsDrawablesFromAttributes() {
        CustomsTextView view = new CustomsTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.drawableLeftCompat, "@drawable/ic_markin")
                .addAttribute(R.attr.drawableTopCompat, "@drawable/ic_back")
                .addAttribute(R.attr.drawableRightCompat, "@drawable/ic_loader")
                .addAttribute(R.attr.drawableBottomCompat, "@drawable/ic_capture")
                .build());
        Drawable[] drawables = view.getCompoundDrawables();
        // Each drawable has a different width, listed in getCompoundDrawables order (left, top,
        // right, bottom), so a drawable set on the wrong side fails the check.
        int[] widths = {24, 32, 48, 72};
        for (int i = 0; i < 4; i++) {
            assertEquals(widths[i], drawables[i].getIntrinsicWidth());
        }
    }

    @Test
    public void convertorBundlesAndDateTime() {
        // Convert takes a JSON string or an object such as a reply map; the key Text fills the
        // text, and the double 3.0 becomes the int 3.
        BottomSheet_PropertyModel fromJson = Convertor.getInstance().Convert("{\"Text\":\"Leave\",\"isSelected\":true}", BottomSheet_PropertyModel.class);
        assertEquals("Leave", fromJson.getText());
        assertTrue(fromJson.getIsSelected());
        Map<String, Object> reply = new HashMap<>();
        reply.put("Text", "Sick");
        reply.put("Styles", 3.0);
        BottomSheet_PropertyModel fromObject = Convertor.getInstance().Convert(reply, BottomSheet_PropertyModel.class);
        assertEquals("Sick", fromObject.getText());
        assertEquals(3, fromObject.getStyles());

        HashMap<Integer, Object> hm = new HashMap<>();
        hm.put(0, "Meet_In");
        ArrayList<ArrayListKeyValue> params = Parameters.getInstance().createParameter(hm);
        Bundle bundle = Bundles.getInstance().setParameters(params);
        // Parameters put into a Bundle come back as the same list; an empty Bundle and null both
        // give null.
        assertEquals("Meet_In", Bundles.getInstance().getParameters(bundle).get(0).getValue());
        assertNull(Bundles.getInstance().getParameters(new Bundle()));
        assertNull(Bundles.getInstance().getParameters(null));

        LocalDate today = LocalDate.now();
        // The date helpers are checked against LocalDate.now(). getMonth is not zero-padded, so
        // March gives 3, and getYear is the last two digits padded, so a year ending in 05 gives
        // 05.
        assertEquals(today.toString(), DateTime.getDateYMD());
        assertEquals(String.valueOf(today.getMonthValue()), DateTime.getMonth());
        assertEquals(String.format("%02d", today.getYear() % 100), DateTime.getYear());
        assertEquals(String.valueOf(today.getYear()), DateTime.getTodayDate("yyyy"));
        // getDate is expected as day, month name with an optional dot, and full year, with letters
        // from any locale; getTime is expected as 12-hour hh:mm:ss followed by a marker.
        assertTrue(DateTime.getDate(), DateTime.getDate().matches("\\d\\d-\\p{L}+\\.?-" + today.getYear()));
        assertTrue(DateTime.getTime(), DateTime.getTime().matches("(0[1-9]|1[0-2]):[0-5]\\d:[0-5]\\d \\S+"));
    }
}
