/*
 * Drives each calculator through its real screens under Robolectric. open() goes from the landing
 * screen's calculators button to the list and picks the entry at the enum's position. Helpers then
 * type keys, set the time pickers, pick spinner entries and press buttons, running the main looper
 * after each click or selection so posted work is done before the asserts. Results are read back
 * as displayed text, warnings from the latest dialog, and table rows by child index. setUp sets
 * the spinner property before any activity is built, and tearDown clears it so the property does
 * not reach other test classes.
 */
package com.telvelix.treinus.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.HomeActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.utils.CalculatorsEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Each calculator opened from the landing screen's calculators button. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {
    /**
     * Set by open(), and every helper below looks its views up here, so each test must call open()
     * first; a later open() replaces it.
     */
    private GenericActivity activity;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PicassoProvider.class); // a merged manifest would register it
        // Spinners notify only on a change, after layout, as on a device (the BMI unit spinners follow each other).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void tearDown() {
        // System properties are JVM-wide, so this keeps the real spinner behaviour from reaching
        // test classes run later in the same process.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private void open(CalculatorsEnum calculator) {
        // setup() takes the landing screen through create, start and resume, so its button is laid
        // out and clickable.
        ActivityController<HomeActivity> landing = Robolectric.buildActivity(HomeActivity.class).setup();
        landing.get().findViewById(R.id.btn_calculators).performClick();
        // The click only records the intent; the calculators screen is built from that captured
        // intent, so it gets whatever extras the landing screen put in it.
        activity = Robolectric.buildActivity(GenericActivity.class, shadowOf(landing.get()).getNextStartedActivity()).setup().get();
        landing.pause().stop().destroy();
        assertEquals(activity.getString(R.string.calculators), text(R.id.title));
        ListView list = activity.findViewById(R.id.listView);
        // Eight entries. The click below uses the enum ordinal as the list position, so the list
        // order and the enum's declaration order must match or every test lands on the wrong
        // calculator.
        assertEquals(8, list.getAdapter().getCount());
        int position = calculator.ordinal();
        // A row view is built from the adapter to pass as the clicked view; position and id are
        // both the ordinal.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Runs the main-looper work the click queued, so the title check below sees the chosen
        // calculator.
        idle();
        assertEquals(activity.getString(calculator.getName()), text(R.id.title));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types at the cursor, one key at a time, as the field's watchers expect. */
    private void type(int id, String keys) {
        EditText field = activity.findViewById(id);
        // Clearing first makes each call replace the field's content; type(id, "") leaves it
        // empty, which the distance test uses to reach its zero result.
        field.setText("");
        // Inserting at the current selection rather than appending follows any cursor move a
        // watcher makes between keys.
        for (char key : keys.toCharArray())
            field.getText().insert(field.getSelectionStart(), String.valueOf(key));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * No looper run here; each test follows this with a click on btn_calculate, which idles.
     */
    private void time(int h, int m, int s) {
        ((NumberPicker) activity.findViewById(R.id.numberPickerHour)).setValue(h);
        ((NumberPicker) activity.findViewById(R.id.numberPickerMin)).setValue(m);
        ((NumberPicker) activity.findViewById(R.id.numberPickerSec)).setValue(s);
    }

    private void select(int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        // With real spinner selection on, the selection listener fires from posted work, so idle()
        // is what delivers the new unit to the calculator.
        idle();
    }

    private void assertWarning(int message) {
        // The latest dialog stays the latest even once dismissed, so a later assertWarning with no
        // new dialog fails on isShowing instead of passing on this one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(message), ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        dialog.dismiss();
    }

    private String row(int table, int row, int column) {
        // Rows are direct children of the table layout, counted from zero; the column view is then
        // found inside the row by id.
        View line = ((ViewGroup) activity.findViewById(table)).getChildAt(row);
        return ((TextView) line.findViewById(column)).getText().toString();
    }

    private void back() {
        // The title bar icon leaves the result and returns to the calculator's form, whose fields
        // keep what was typed.
        click(R.id.icon);
    }

    @Test
    public void paceTableListsKilometresAndMiles() {
        open(CalculatorsEnum.TABLE_RHYTHM);
        assertEquals(49, ((ViewGroup) activity.findViewById(R.id.rhythm_table_layout)).getChildCount());
        assertEquals("04'00\"", row(R.id.rhythm_table_layout, 12, R.id.rhythm_text1));
        assertEquals("40'00\"", row(R.id.rhythm_table_layout, 12, R.id.rhythm_text3));
        // Row 12 is a 4:00 pace: 10 units take 40:00, and 42.195 km take 168.78 min, shown as
        // 02:48'47".
        assertEquals("02:48'47\"", row(R.id.rhythm_table_layout, 12, R.id.rhythm_text5));
        // Miles relabel the header and recompute the same row per mile: 26.219 miles at 4:00 take
        // 104.88 min, shown as 01:44'53".
        click(R.id.radioButtonMiles);
        assertEquals("min/milhas", row(R.id.rhythm_header_layout, 0, R.id.rhythm_text1));
        assertEquals("20'00\"", row(R.id.rhythm_table_layout, 12, R.id.rhythm_text2));
        assertEquals("01:44'53\"", row(R.id.rhythm_table_layout, 12, R.id.rhythm_text5));
    }

    @Test
    public void paceFromDistanceAndTime() {
        open(CalculatorsEnum.PACE);
        // With nothing filled in, Calculate only raises the warning dialog.
        click(R.id.btn_calculate);
        assertWarning(R.string.dialog_calculator);
        type(R.id.route, "10");
        click(R.id.btn_calculate);
        assertWarning(R.string.dialog_calculator); // no time yet
        time(0, 50, 0);
        click(R.id.btn_calculate);
        // 10 km in 50 min: 3000 s / 10 = 300 s per km, 05:00, and 10 / (50/60) h = 12.00 km/h.
        assertEquals("05:00", text(R.id.text_result_value_pace));
        assertEquals("12.00", text(R.id.text_result_value_velocity));
        type(R.id.route, "5");
        select(R.id.spinnerPercurso, 1); // miles, result still per km
        time(0, 40, 0);
        click(R.id.btn_calculate);
        // 5 miles are 8.0467 km: 2400 s / 8.0467 = 298 s per km, 04:58, and 8.0467 / (40/60) h =
        // 12.07 km/h.
        assertEquals("04:58", text(R.id.text_result_value_pace));
        assertEquals("12.07", text(R.id.text_result_value_velocity));
        click(R.id.radioButtonResultMiles);
        // Per mile the same run gives 2400 s / 5 = 480 s, 08:00, and 5 / (40/60) h = 7.50 mph.
        assertEquals("08:00", text(R.id.text_result_value_pace));
        assertEquals("7.50", text(R.id.text_result_value_velocity));
    }

    @Test
    public void arrivalTimeScalesTheTimeByDistance() {
        open(CalculatorsEnum.ARRIVAL_TIME);
        type(R.id.travelled_distance, "5");
        click(R.id.btn_calculate);
        // A travelled distance alone is not enough; total distance and time are still missing.
        assertWarning(R.string.dialog_calculator);
        type(R.id.total_distance, "10");
        time(0, 30, 0);
        click(R.id.btn_calculate);
        // 10 km is twice 5 km; 2^1.06 is about 2.085, so 1800 × 2.085 ≈ 3752 s, which is 1 h 2 min
        // 32 s.
        assertEquals("01:02:32", text(R.id.text_result_value)); // 1800 s x 2^1.06
        type(R.id.travelled_distance, "1");
        // Entry 1 makes the travelled distance one mile, and 1.60934 km total is the same
        // distance, so the ratio is 1 and 7 minutes come back unchanged.
        select(R.id.spinner_travelled_distance, 1);
        type(R.id.total_distance, "1.60934");
        time(0, 7, 0);
        click(R.id.btn_calculate);
        assertEquals("07:00", text(R.id.text_result_value));
    }

    @Test
    public void distanceConvertsBothWays() {
        open(CalculatorsEnum.DISTANCE_CONVERSOR);
        type(R.id.distance, "10");
        // Converting as the key is typed, 10 km / 1.60934 = 6.21 miles, with no button press.
        assertEquals("6.21", text(R.id.text_result_value));
        assertEquals(activity.getString(R.string.miles), text(R.id.text_result_format));
        click(R.id.swap_icon);
        // After the swap the same 10 is read as miles: 10 × 1.60934 = 16.09 km, without retyping.
        assertEquals("16.09", text(R.id.text_result_value));
        assertEquals(activity.getString(R.string.km), text(R.id.text_result_format));
        type(R.id.distance, "");
        // An emptied field shows 0 rather than raising a warning.
        assertEquals("0", text(R.id.text_result_value));
    }

    @Test
    public void temperatureConvertsBothWays() {
        open(CalculatorsEnum.TEMPERATURE_CONVERSOR);
        type(R.id.temperature, "100");
        // 100 × 9/5 + 32 = 212; a whole result is shown with no decimals, while 37 × 9/5 + 32 =
        // 98.6 below shows two.
        assertEquals("212°", text(R.id.text_result_value));
        type(R.id.temperature, "37");
        assertEquals("98.60°", text(R.id.text_result_value));
        click(R.id.swap_icon);
        // Swapped, 37 is read as Fahrenheit: (37 − 32) × 5/9 = 2.78 °C.
        assertEquals("2.78°", text(R.id.text_result_value));
        assertEquals(activity.getString(R.string.celsius), text(R.id.text_result_format));
    }

    @Test
    public void waistHipRatioWithItsTable() {
        open(CalculatorsEnum.ICQ);
        type(R.id.editTextWaist, "85");
        type(R.id.editTextHip, "100");
        click(R.id.btn_calculate);
        // Waist and hip without an age still raise the generic warning.
        assertWarning(R.string.dialog_calculator);
        type(R.id.editTextAge, "70");
        click(R.id.btn_calculate);
        // Age 70 gives a different warning, icqWarning, and no result.
        assertWarning(R.string.icqWarning);
        type(R.id.editTextAge, "25");
        click(R.id.btn_calculate);
        // 85 / 100 = 0.85; for a man of 25 this is the Moderado class, shown beside a six-row
        // table.
        assertEquals("0.85", text(R.id.text_result_value));
        assertEquals("Moderado", text(R.id.text_result_format));
        assertEquals(6, ((ViewGroup) activity.findViewById(R.id.layout_list_icq_content)).getChildCount());
        back();
        // Switching to woman changes the table: 90 / 100 = 0.90 at age 45 is Muito Alto.
        click(R.id.radioButtonWoman);
        type(R.id.editTextWaist, "90");
        type(R.id.editTextHip, "100");
        type(R.id.editTextAge, "45");
        click(R.id.btn_calculate);
        assertEquals("0.90", text(R.id.text_result_value));
        assertEquals("Muito Alto", text(R.id.text_result_format));
        back(); // the form still shows "Mulher" in every part: the next result uses the women's table
        RadioButton woman = activity.findViewById(R.id.radioButtonWoman), man = activity.findViewById(R.id.radioButtonMan);
        assertTrue(woman.isChecked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.woman_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.man_view).getVisibility());
        // The selected option takes the text colour and the other the lighter one.
        assertEquals(activity.getResources().getColor(R.color.text), woman.getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.text_light), man.getCurrentTextColor());
        click(R.id.btn_calculate);
        assertEquals("Muito Alto", text(R.id.text_result_format));
    }

    @Test
    public void waistHipClassesFollowTheTableBesideThemAndTheValueAsShown() {
        open(CalculatorsEnum.ICQ);
        type(R.id.editTextWaist, "86");
        type(R.id.editTextHip, "100");
        type(R.id.editTextAge, "44");
        click(R.id.btn_calculate);
        // 86 / 100 = 0.86 lies under the 0,88 in the table's first row, so a man of 44 is Baixo.
        assertEquals("Baixo", text(R.id.text_result_format));
        assertEquals("< 0,88", row(R.id.layout_list_icq_content, 0, R.id.value_imc));
        back();
        click(R.id.radioButtonWoman);
        // Hip keeps its 100 from the first part; 82.2 / 100 = 0.822 is shown as 0.82.
        type(R.id.editTextWaist, "82.2");
        type(R.id.editTextAge, "25");
        click(R.id.btn_calculate);
        assertEquals("0.82", text(R.id.text_result_value));
        assertEquals("Alto", text(R.id.text_result_format));
        // The class follows the shown 0.82, the top of the 0,78 - 0,82 row at index 2, not 0.822
        // just above it.
        assertEquals("0,78 - 0,82", row(R.id.layout_list_icq_content, 2, R.id.value_imc));
    }

    @Test
    public void bmiWithItsTable() {
        open(CalculatorsEnum.IMC);
        click(R.id.icon_right); // the table alone
        assertEquals(View.GONE, activity.findViewById(R.id.result_layout).getVisibility());
        // The table alone has eight bands and no result.
        assertEquals(8, ((ViewGroup) activity.findViewById(R.id.layout_list_imc_content)).getChildCount());
        back();
        click(R.id.btn_calculate);
        assertWarning(R.string.dialog_calculator);
        type(R.id.weight, "70");
        type(R.id.height, "1");
        // Height is split into metres and centimetres: 1 and 75 are 1.75 m.
        type(R.id.heightCm, "75");
        click(R.id.btn_calculate);
        // 70 / 1.75² = 22.857, shown as 22.86; the row at index 2 is Peso normal and gets the
        // light_gray background.
        assertEquals("22.86", text(R.id.text_result_value));
        assertEquals("Peso normal", text(R.id.text_result_format));
        int marked = activity.getResources().getColor(R.color.light_gray);
        View normal = ((ViewGroup) activity.findViewById(R.id.layout_list_imc_content)).getChildAt(2);
        assertEquals(marked, ((ColorDrawable) normal.getBackground()).getColor());
        back();
        type(R.id.weight, "200");
        // Entry 1 switches weight to pounds; the height spinner's entry 1 below switches to feet,
        // the second field then holding inches.
        select(R.id.spinner_weight, 1);
        type(R.id.height, "5");
        select(R.id.spinner_height, 1);
        type(R.id.heightCm, "10");
        click(R.id.btn_calculate);
        // 200 lb ≈ 90.72 kg and 70 in ≈ 1.778 m, so 90.72 / 3.161 ≈ 28.70.
        assertEquals("28.70", text(R.id.text_result_value)); // 200 lb, 5 ft 10 in
        assertEquals("Acima do peso", text(R.id.text_result_format));
    }

    @Test
    public void bmiBandsMeetAtTheirEdges() {
        open(CalculatorsEnum.IMC);
        type(R.id.weight, "64");
        type(R.id.height, "1");
        type(R.id.heightCm, "60");
        click(R.id.btn_calculate); // 24.999998, shown and classed as 25
        assertEquals("25.00", text(R.id.text_result_value));
        assertEquals("Acima do peso", text(R.id.text_result_format));
        View overweight = ((ViewGroup) activity.findViewById(R.id.layout_list_imc_content)).getChildAt(3);
        // The Acima do peso row, index 3, is the one highlighted, so the edge value 25 belongs to
        // the upper band.
        assertEquals(activity.getResources().getColor(R.color.light_gray), ((ColorDrawable) overweight.getBackground()).getColor());
        back();
        type(R.id.weight, "47.36");
        click(R.id.btn_calculate);
        // 47.36 / 2.56 = 18.50, the lower edge of Peso normal, counts as normal rather than the
        // band below.
        assertEquals("18.50", text(R.id.text_result_value));
        assertEquals("Peso normal", text(R.id.text_result_format));
    }

    /** A zero typed before a value that starts with zero leaves one zero, the cursor after it, and a lone dot in a height reads "0.". */
    @Test
    public void aZeroBeforeALeadingZeroAndALoneDotKeepTheFormsWorking() {
        open(CalculatorsEnum.ARRIVAL_TIME);
        assertZeroBeforeZeroLeavesOne(R.id.travelled_distance);
        open(CalculatorsEnum.ICQ);
        assertZeroBeforeZeroLeavesOne(R.id.editTextHip);
        open(CalculatorsEnum.IMC);
        assertZeroBeforeZeroLeavesOne(R.id.weight);
        type(R.id.weight, "70");
        type(R.id.height, ".");
        type(R.id.heightCm, "75");
        assertEquals("0.", text(R.id.height));
        click(R.id.btn_calculate);
        // The lone dot reads as 0, so height is 0 m plus 75 cm: 70 / 0.75² = 124.44.
        assertEquals("124.44", text(R.id.text_result_value));
    }

    private void assertZeroBeforeZeroLeavesOne(int id) {
        type(id, "05");
        EditText field = activity.findViewById(id);
        // Inserted at position 0 directly, since type() would clear the field first and lose the
        // existing "05".
        field.getText().insert(0, "0");
        assertEquals("0", field.getText().toString());
        assertEquals(1, field.getSelectionStart());
    }

    @Test
    public void shoeSizeTable() {
        open(CalculatorsEnum.SHOES_SIZE);
        assertEquals("EUR", row(R.id.shoes_header_layout, 0, R.id.rhythm_text2));
        assertEquals(14, ((ViewGroup) activity.findViewById(R.id.shoes_table_layout)).getChildCount());
        // Row 5 of the 14 gives one size across all five columns; the header's second column is
        // EUR.
        assertEquals("38", row(R.id.shoes_table_layout, 5, R.id.rhythm_text1));
        assertEquals("40", row(R.id.shoes_table_layout, 5, R.id.rhythm_text2));
        assertEquals("7.5", row(R.id.shoes_table_layout, 5, R.id.rhythm_text3));
        assertEquals("6.5", row(R.id.shoes_table_layout, 5, R.id.rhythm_text4));
        assertEquals("25.2", row(R.id.shoes_table_layout, 5, R.id.rhythm_text5));
    }
}
