/*
 * Fetches the latest race-time predictions from the API and draws them into a supplied
 * LinearLayout as a combined chart above a list of four predicted results. The constructor reads
 * the token of the selected login and starts the asynchronous request at once. The Webservice
 * callback parses the reply. processPredictions then turns the series into chart attributes kept
 * in fields, and setResultChart inflates the chart layout, draws it through setChart and fills the
 * list through setPrevList. The list rows and the race series share one order (5k, 10k, half
 * marathon, marathon), so a tapped row's position picks the series to redraw. Error statuses and
 * exceptions while building are shown as dialogs on the activity.
 */
package com.telvelix.treinus.fragment.ResultChart;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.telvelix.treinus.R;
import com.telvelix.treinus.TreinusLib.Lib.TRSChartAttributes;
import com.telvelix.treinus.TreinusLib.Lib.TRSChartCombined;
import com.telvelix.treinus.TreinusLib.Lib.TRSContext;
import com.telvelix.treinus.adapter.PrevResultAdapter;
import com.telvelix.treinus.fragment.DetailExercise.DateFormatterChart;
import com.telvelix.treinus.fragment.DetailExercise.TimeFormatterChart;
import com.telvelix.treinus.objects.ChartsAttributes;
import com.telvelix.treinus.objects.ErrorMessage;
import com.telvelix.treinus.objects.LoginObject;
import com.telvelix.treinus.objects.PredResult.PredResult;
import com.telvelix.treinus.objects.PredResult.PredResultListItem;
import com.telvelix.treinus.objects.PredResult.PredResultXSeries;
import com.telvelix.treinus.objects.PredResult.PredResultYSeries10K;
import com.telvelix.treinus.objects.PredResult.PredResultYSeries5K;
import com.telvelix.treinus.objects.PredResult.PredResultYSeriesExercises;
import com.telvelix.treinus.objects.PredResult.PredResultYSeriesHalfMarathon;
import com.telvelix.treinus.objects.PredResult.PredResultYSeriesMarathon;
import com.telvelix.treinus.utils.DialogHelper;
import com.telvelix.treinus.utils.LoginSettings;
import com.telvelix.treinus.utils.SystemSettings;
import com.telvelix.treinus.utils.WSResponse;
import com.telvelix.treinus.utils.Webservice;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ResultChart {
    /**
     * The prediction series are kept in fields because processPredictions fills them and
     * setPrevList reads them later. They stay null until a successful response arrives.
     */
    PredResultXSeries predResultXSeries;
    PredResultYSeriesExercises predResultYSeriesExercises;
    PredResultYSeriesHalfMarathon predResultYSeriesHalfMarathon;
    PredResultYSeriesMarathon predResultYSeriesMarathon;
    PredResultYSeries5K predResultYSeries5K;
    PredResultYSeries10K predResultYSeries10K;
    Context context;
    List<PredResultListItem> lstPredResultItens;
    PrevResultAdapter prevResultAdapter;
    LinearLayout linearLayoutResult;
    ImageView infoBtn;
    FragmentActivity activity;
    ListView listViewPredResult;
    View viewProgResultDetail;
    private LoginSettings loginSettings;
    public ArrayList<ChartsAttributes> lstCharts;
    /**
     * Built from the x series in processPredictions. It is read both for the per-exercise labels
     * and by setChart for the x-axis date labels, so it must be set before either use.
     */
    TRSChartAttributes chartsXSerie;
    TRSChartAttributes chartsHalfMarathon;
    TRSChartAttributes chartsMarathon;
    TRSChartAttributes charts5k;
    TRSChartAttributes charts10k;
    /**
     * Sent with the request. It stays empty when there is no selected login or that login's token
     * is empty.
     */
    String token = "";

    /**
     * Construction starts the request immediately. The chart and list are added to
     * linearLayoutResult only when the reply arrives, so that layout must still be in use by then.
     */
    public ResultChart(FragmentActivity activity, Context context, View viewProgResultDetail, LinearLayout linearLayoutResult) {
        this.activity = activity;
        loginSettings = new LoginSettings(activity);
        LoginObject selectedLogin = loginSettings.getSelectedLogin();
        if (selectedLogin != null && SystemSettings.isStringEmptyOrNull(selectedLogin.getToken()) == false)
            this.token = selectedLogin.getToken();
        this.viewProgResultDetail = viewProgResultDetail;
        this.linearLayoutResult = linearLayoutResult;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.pattern_tab_datail_prog_result, null);
        getPredictions();
    }
    /**
     * Returns the view passed to the constructor unchanged. The chart itself is added to
     * linearLayoutResult.
     */
    public View getView(){
        return viewProgResultDetail;
    }

    /**
     * On completion, a 200 with a body is parsed into PredResult and processed. Any other status
     * shows the server's error message, or a generic one when the body is missing or parses to
     * null. A null result, or a 200 with no body, leaves the screen as it was.
     */
    private void getPredictions() {
        String info = "app/exercises/predictions/latest";
        String url = String.format(loginSettings.getApiUrl(info));
        Webservice webservice = new Webservice(url, null, activity, 3, token, true) {
            @Override
            protected void onPostExecute(WSResponse result) {
                super.onPostExecute(result);
                if (result != null)
                    if (result.getStatus_code() == 200) {
                        if (result.getResponse() != null) {
                            PredResult predResult = (PredResult) Webservice.parser(result.getResponse(), PredResult.class);
                            processPredictions(predResult);
                        }
                    } else {//erro
                        if (result.getResponse() != null) {
                            ErrorMessage errorMessage = (ErrorMessage) Webservice.parser(result.getResponse(), ErrorMessage.class);
                            if (errorMessage != null)
                                DialogHelper.messageDialog(activity, errorMessage.getMessage(), null);
                            else
                                DialogHelper.messageDialog(activity, activity.getString(R.string.erro_inesperado), null);
                        } else
                            DialogHelper.messageDialog(activity, activity.getString(R.string.erro_inesperado), null);
                    }
            }

        };

        webservice.execute();
    }

    private void processPredictions(PredResult predResult) {
        // Any exception while building the series is reported in a dialog, leaving the previous
        // contents of linearLayoutResult in place.
        if (predResult != null) {
            try {

                // The four race series are added in a fixed order (5k, 10k, half marathon,
                // marathon) so that their indices line up with the rows built in setPrevList. Only
                // the first one is charted until a row is tapped.
                ArrayList<TRSChartAttributes> lstValues = new ArrayList<TRSChartAttributes>();
                predResultYSeriesExercises = predResult.getPredictionsCharts().getYSeriesExercises();
                predResultYSeriesMarathon = predResult.getPredictionsCharts().getYSeriesMarathon();
                predResultYSeriesHalfMarathon = predResult.getPredictionsCharts().getYSeriesHalfMarathon();
                predResultYSeries5K = predResult.getPredictionsCharts().getYSeries5K();
                predResultYSeries10K = predResult.getPredictionsCharts().getYSeries10K();
                predResultXSeries = predResult.getPredictionsCharts().getXSeries();

                chartsXSerie = new TRSChartAttributes();
                chartsXSerie.setTRSChartObject(predResultXSeries.getTitle(), predResultXSeries.getUnit(),
                        predResultXSeries.getValues(), predResultXSeries.getDisplayValues(), predResultXSeries.getIsYAxisInverted());

                charts5k = new TRSChartAttributes();
                // The suffix is appended to the server's title, and the result becomes the chart
                // title whenever this series is the first entry passed to setChart.
                charts5k.setTRSChartObject(predResultYSeries5K.getTitle()+" provas 5k", predResultYSeries5K.getUnit(),
                        predResultYSeries5K.getValues(), predResultYSeries5K.getDisplayValues(), predResultYSeries5K.getIsYAxisInverted());
                lstValues.add(charts5k);

                charts10k = new TRSChartAttributes();
                charts10k.setTRSChartObject(predResultYSeries10K.getTitle()+" provas 10k", predResultYSeries10K.getUnit(),
                        predResultYSeries10K.getValues(), predResultYSeries10K.getDisplayValues(), predResultYSeries10K.getIsYAxisInverted());
                lstValues.add(charts10k);


                chartsHalfMarathon = new TRSChartAttributes();
                chartsHalfMarathon.setTRSChartObject(predResultYSeriesHalfMarathon.getTitle() + " meia maratona", predResultYSeriesHalfMarathon.getUnit(),
                        predResultYSeriesHalfMarathon.getValues(), predResultYSeriesHalfMarathon.getDisplayValues(), predResultYSeriesHalfMarathon.getIsYAxisInverted());
                lstValues.add(chartsHalfMarathon);

                chartsMarathon = new TRSChartAttributes();
                chartsMarathon.setTRSChartObject(predResultYSeriesMarathon.getTitle()+" maratona", predResultYSeriesMarathon.getUnit(),
                        predResultYSeriesMarathon.getValues(), predResultYSeriesMarathon.getDisplayValues(), predResultYSeriesMarathon.getIsYAxisInverted());
                lstValues.add(chartsMarathon);



                // Every exercise entry adds exactly one element to each of these four lists. All
                // four therefore match the length of the exercise list and line up by index with
                // the x labels.
                ArrayList<Double> arrayList=new ArrayList<Double>();
                ArrayList<Double> arrayListEscala=new ArrayList<Double>();
                ArrayList<String> displayVal=new ArrayList<String>();
                ArrayList<String> escala=new ArrayList<String>();
                for (int i = 0; i < predResultYSeriesExercises.getValues().size(); i++) {

                    Object obj1 = predResultYSeriesExercises.getValues().get(i);
                    // The entries are untyped objects, so each is turned into JSON text with Gson
                    // and read back with JSONObject. A missing Style, or a missing Distance or
                    // Time on a Style 1 entry, throws JSONException, which ends in the catch
                    // below.
                    String d = new Gson().toJson(obj1);
                    JSONObject object = new JSONObject(d);
                    // Style 1 entries become bars. For example, Distance 5.0 and Time 1500 add 5.0
                    // to arrayList and "1500.0" to displayVal. Any other style adds 0.0 and an
                    // empty label, so later indices do not shift.
                    if (object.getInt("Style")==1) {
                    Double dblDistance=object.getDouble("Distance");
                            Double dblTime=object.getDouble("Time");
                            arrayList.add(dblDistance);
                            displayVal.add(String.valueOf((dblTime)));


                    }
                    else  {
                        arrayList.add(0.0);
                        displayVal.add("");
                    }
                    // Style 3 entries become a marker of height 1.0 on the line series, and every
                    // other style gets 0.0. A Style 1 entry thus has a bar and no marker, while a
                    // Style 3 entry has a marker and no bar.
                    if (object.getInt("Style")==3) {
                        arrayListEscala.add(1.0);
                    }
                    else  {
                        arrayListEscala.add(0.0);

                    }
                    // Labels are taken from the x series at the same index. An exercise list
                    // longer than chartsXSerie's display values throws IndexOutOfBoundsException
                    // and ends in the error dialog.
                    escala.add(chartsXSerie.getDisplayValues().get(i));
                }


                TRSChartAttributes barPredictionChartData = new TRSChartAttributes();
                TRSChartAttributes linePredictionChartData = new TRSChartAttributes();
                // The line series of markers is passed as the planned data and the bar series of
                // distances as the executed data, following setResultChart's parameter order.
                linePredictionChartData.setChartDouble(predResultYSeriesExercises.getTitle(), predResultYSeriesExercises.getTimeUnit(),arrayListEscala, escala, predResultYSeriesExercises.getIsYAxisInverted());
                barPredictionChartData.setChartDouble(predResultYSeriesExercises.getTitle(), predResultYSeriesExercises.getTimeUnit(),arrayList, displayVal, predResultYSeriesExercises.getIsYAxisInverted());
                setResultChart(lstValues, linePredictionChartData, barPredictionChartData);


            } catch (Exception e) {
                DialogHelper.messageDialog(activity, activity.getString(R.string.erro_inesperado), null);
            }
        }


    }

    /**
     * Each row shows the last display value of its series. An empty series gives index -1 and
     * throws, which the catch in setResultChart reports in a dialog, leaving the list unset.
     */
    private void setPrevList() {
        lstPredResultItens = new ArrayList<PredResultListItem>();
        PredResultListItem itemPredResult = new PredResultListItem();
        int indexlast = predResultYSeries5K.getDisplayValues().size() - 1;
        itemPredResult.setTitle("Provas 5k");
        itemPredResult.setValue(predResultYSeries5K.getDisplayValues().get(indexlast).toString());
        lstPredResultItens.add(itemPredResult);

        PredResultListItem itemPredResult10K = new PredResultListItem();
        int indexLast10k = predResultYSeries10K.getDisplayValues().size() - 1;
        itemPredResult10K.setTitle("Provas 10k");
        itemPredResult10K.setValue(predResultYSeries10K.getDisplayValues().get(indexLast10k).toString());
        lstPredResultItens.add(itemPredResult10K);

        PredResultListItem itemPredResultHalft = new PredResultListItem();
        int indexLastHalf = predResultYSeriesHalfMarathon.getDisplayValues().size() - 1;
        itemPredResultHalft.setTitle("Meia maratona");
        itemPredResultHalft.setValue(predResultYSeriesHalfMarathon.getDisplayValues().get(indexLastHalf).toString());
        lstPredResultItens.add(itemPredResultHalft);


        PredResultListItem itemPredResultMaratona = new PredResultListItem();
        int indexLastMaratona = predResultYSeriesMarathon.getDisplayValues().size() - 1;
        itemPredResultMaratona.setTitle("Maratona");
        itemPredResultMaratona.setValue(predResultYSeriesMarathon.getDisplayValues().get(indexLastMaratona).toString());
        lstPredResultItens.add(itemPredResultMaratona);

    }

    /**
     * Uses the title as both the chart id and its heading. The right axis formats values as times
     * using the first series' values, each parsed from its string form, so a non-numeric value
     * throws NumberFormatException. The x axis formats chartsXSerie's display values as dates.
     * process() is called only after every attribute and formatter has been set.
     */
    private void setChart(View viewPredResult, ArrayList<TRSChartAttributes> lstValues, String title) {
        TRSChartCombined chart = new TRSChartCombined(viewPredResult);
        chart.setId(title);
        chart.setColor(Color.BLUE);
        chart.setFillColor(Color.BLUE);
        chart.setLstCharts(lstValues);
        chart.setTitle(title);
        ArrayList<Double> values = new ArrayList<Double>();
        for (int i = 0; i < lstValues.get(0).getObjectsValues().size(); i++)
            values.add(Double.parseDouble(lstValues.get(0).getObjectsValues().get(i).toString()));
        chart.getRigthAxis().setValueFormatter(new TimeFormatterChart(values, "s", "hh:mm:ss"));
        chart.getRigthAxis().setDrawGridLines(false);
        chart.getLeftAxis().setDrawGridLines(true);
        chart.getxAxis().setValueFormatter(new DateFormatterChart(chartsXSerie.getDisplayValues(), "dt", "dd/MM/yyyy"));

        chart.process();
    }

    /**
     * Removing the old views first replaces any earlier chart instead of stacking a new one below
     * it. The planned and executed series are reused by every redraw, so their colours and labels
     * are set only here.
     */
    private void setResultChart(ArrayList<TRSChartAttributes> lstValues, TRSChartAttributes trainningPlanning, TRSChartAttributes trainningExecuted) {
        try {
            linearLayoutResult.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(activity);
            final View viewPredResult = inflater.inflate(R.layout.patten_chart_result, null);


            TextView txtTitle = (TextView) viewPredResult.findViewById(R.id.title_chart_result);
            trainningExecuted.setColor(Color.GREEN);
            trainningExecuted.setLabel("Executado");
            trainningPlanning.setColor(Color.RED);

            trainningPlanning.setLabel("Planejado");


            // The initial chart shows lstValues.get(0), the 5k series, together with the executed
            // bars and planned markers. Index 0 also matches the first list row.
            ArrayList<TRSChartAttributes> lstValuesTrain = new ArrayList<TRSChartAttributes>();
            lstValuesTrain.add(lstValues.get(0));
            lstValuesTrain.add(trainningExecuted);
            lstValuesTrain.add(trainningPlanning);

            setChart(viewPredResult, lstValuesTrain, lstValuesTrain.get(0).getTitle());
            listViewPredResult = (ListView) viewPredResult.findViewById(R.id.listViewPrevResult);
            // setPrevList must run before the adapter is built, because it creates the list the
            // adapter receives. If it throws, the catch below is reached before the layout is
            // added.
            setPrevList();

            prevResultAdapter = new PrevResultAdapter(activity, lstPredResultItens);

            listViewPredResult.setAdapter(prevResultAdapter);

            // The row position indexes lstValues directly, so the list order must match lstValues.
            // This listener runs after setResultChart has returned, so exceptions thrown inside it
            // are not caught by the surrounding try.
            listViewPredResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ArrayList<TRSChartAttributes> lstValuesTrain = new ArrayList<TRSChartAttributes>();
                    lstValuesTrain.add(lstValues.get(position));
                    lstValuesTrain.add(trainningExecuted);
                    lstValuesTrain.add(trainningPlanning);

                    setChart(viewPredResult, lstValuesTrain, lstValuesTrain.get(0).getTitle());
                    // The position is recorded in the shared TRSContext instance as well as
                    // checked on the list.
                    TRSContext.getInstance().setSelectedItem(position);
                    listViewPredResult.setItemChecked(position, true);
                    listViewPredResult.setAdapter(prevResultAdapter); /*this will update knowledge in the adapter that the
                    particular row has been checked*/
                }
            });

            // The layout is added only after the chart and list are set up. Since the old views
            // were already removed, a failure above leaves linearLayoutResult empty rather than
            // half built.
            linearLayoutResult.addView(viewPredResult);
            infoBtn = (ImageView) viewPredResult.findViewById(R.id.infoBtn_chart_result);

            // The activity null check guards only the start of the legend screen. The log call
            // runs on every click.
            infoBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (activity != null) {

                        Intent intent = new Intent(activity.getBaseContext(), ResultLegendActivity.class);
                        activity.startActivity(intent);
                    }

                    Log.v(ImageLoader.TAG, " click");
                }
            });
        } catch (Exception e) {
            DialogHelper.messageDialog(activity, activity.getString(R.string.erro_inesperado), null);
        }
    }
}
