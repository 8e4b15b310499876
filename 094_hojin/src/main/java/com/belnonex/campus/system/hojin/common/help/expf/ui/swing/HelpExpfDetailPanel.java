/*
 * Shows one leg of a fare result as a fixed grid of labels and two combo boxes, and recomputes the
 * displayed fare, express fare and total whenever a combo selection changes. The constructor that
 * takes a detail stores the HelpExpfDetailResponse first, then fills the ride-type and seat-type
 * combos from the keys of its two maps. Each combo's item listener calls setKingaku, which looks
 * the selected keys up through getFare and getSFare. mappingFromResponse copies response
 * properties into the components through the framework, formats the distance itself and records
 * the two pass flags that setKingaku checks later. The table-cell hooks only remember the table
 * and cell rectangle, so that stopCellEditing can repaint that cell.
 */
package com.belnonex.campus.system.hojin.common.help.expf.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TableCellComponent;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.system.hojin.common.help.expf.bean.HelpExpfDetailResponse;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * 運賃Help詳細情報パネル
 */
public class HelpExpfDetailPanel extends CPanel implements Serializable, ResponseMapper, RequestMapper,
        TableCellComponent {
    
    
    private static final long serialVersionUID = -8610664368421653682L;
    
    
    /**
     * Text shown in the fare or express-fare label instead of an amount when the detail's matching
     * include flag is true.
     */
    private static final String JKINC = "上記含";
    
    /**
     * Flag value compared with tassignf and tassignc; when a flag equals it, setKingaku leaves
     * that amount label alone and changeDispTeiki gives the label its pass message instead.
     */
    private static final String TASSIGN = "1";
    
    
    /**
     * One fixed decimal place with at least one integer digit, so 12.34 becomes 12.3 and 0.5 stays
     * 0.5 before mappingFromResponse appends km.
     */
    private final DecimalFormat distFormat = new DecimalFormat("#0.0");
    
    
    /**
     * Each field stays null until its getter first runs; the getters create the component, give it
     * a fixed location and size, and return the same instance on every later call.
     */
    private CLabel timefLabel;
    private CLabel linenmLabel;
    private CLabel karaLabel;
    private CLabel timetLabel;
    private CLabel stationfLabel;
    private CLabel stationtLabel;
    private CItemLabel jousyubtItemLabel;
    private CComboBox jousyubtCombobox;
    private CItemLabel typeItemLabel;
    private CComboBox typeCombobox;
    private CItemLabel distItemLabel;
    private CLabel distLabel;
    private CItemLabel fareItemLabel;
    private NumberLabel<Integer> fareLabel;
    private CItemLabel sfareItemLabel;
    private NumberLabel<Integer> sfareLabel;
    private CItemLabel totalItemLabel;
    private NumberLabel<Integer> totalLabel;
    
    
    /**
     * Source of both fare maps and the include flags read by setKingaku; it must be set before any
     * combo item event, because getFare reads it directly.
     */
    private HelpExpfDetailResponse detail;
    
    /**
     * Pass flags copied from the last response passed to mappingFromResponse; null until then,
     * which setKingaku treats as not equal to the flag value.
     */
    private String tassignf;
    private String tassignc;
    
    
    /**
     * Remembered by getTableCellEditorComponent so that stopCellEditing can repaint the same cell;
     * both stay null until that hook runs.
     */
    private JTable table;
    
    private Rectangle tableCellRect;
    

    /**
     * 詳細情報なしでパネルを初期化
     */
    public HelpExpfDetailPanel() {
        // Builds the components with no detail: no combo items are added, no visibility is
        // changed, and detail stays null.
        initialize();
    }
    
    /**
     * 詳細情報にそってパネルを初期化
     * @param detail 詳細情報
     */
    public HelpExpfDetailPanel(HelpExpfDetailResponse detail) {
        // The detail is stored before initialize and before the combos are filled, because any
        // item event raised while filling them reaches setKingaku, which reads the detail.
        setDetail(detail);
        
        initialize();
        // Combo items follow the map's iteration order, which is insertion order for the
        // LinkedHashMap the response creates by default.
        for (String jousyubt : detail.getJousyubtMap().keySet()) {
            getJousyubtCombobox().addItem(jousyubt);
        }
        // If the map is empty, hides its panel component from the layout.
        getJousyubtItemLabel().setVisible(!detail.getJousyubtMap().isEmpty());
        getJousyubtCombobox().setVisible(!detail.getJousyubtMap().isEmpty());
        
        // The seat-type keys become the only choices that getSFare can match.
        for (String sekisyubt : detail.getSeksyubtMap().keySet()) {
            getTypeCombobox().addItem(sekisyubt);
        }
        // If the map is empty, hides its panel component from the layout.
        getTypeItemLabel().setVisible(!detail.getSeksyubtMap().isEmpty());
        getTypeCombobox().setVisible(!detail.getSeksyubtMap().isEmpty());
        
        // forwards any mouse events into children components
        addMouseListener(new MouseAdapter() {
            // Only presses are forwarded; releases, clicks and drags on the panel are not
            // redirected.
            @Override
            public void mousePressed(final MouseEvent e) {
                final MouseEvent event = e;
                final Component comp = event.getComponent();
                final Component subcomp = comp.getComponentAt(event.getPoint());
                
                // A press on empty panel area yields the panel itself, and redispatching to it
                // would run this handler again, so such presses stop here, as do points with no
                // component.
                if ((subcomp == null) || (comp == subcomp)) {
                    return;
                }

                // Skips children that are not on screen, such as a combo hidden because its map
                // was empty.
                if (!subcomp.isShowing()) {
                    return;
                }

                // The dispatch is deferred to a later event-queue turn instead of being done
                // inside the current listener call.
                EventQueue.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        // Translates the point from panel to child coordinates; for example, a
                        // press at (420, 10) on the panel reaches the ride-type combo at (414, 6)
                        // as (6, 4).
                        MouseEvent e = SwingUtilities.convertMouseEvent(comp, event, subcomp);
                        subcomp.dispatchEvent(e);
                    }
                });
            }
        });
        
    }
    
    /**
     * パネル初期化
     */
    protected void initialize() {
        // The getters place components in three rows at y 6, 33 and 60, with name and value
        // columns at x 327/414 and 621/708 beside the time and station columns at x 6 and 43.
        this.setSize(new Dimension(389, 87));
        this.add(getTimefLabel(), null);
        this.add(getKaraLabel(), null);
        this.add(getTimetLabel(), null);
        this.add(getStationfLabel(), null);
        this.add(getStationtLabel(), null);
        this.add(getLinenmLabel(), null);
        this.add(getJousyubtItemLabel(), null);
        this.add(getJousyubtCombobox(), null);
        this.add(getTypeItemLabel(), null);
        this.add(getTypeCombobox(), null);
        this.add(getDistItemLabel(), null);
        this.add(getDistLabel(), null);
        this.add(getFareItemLabel(), null);
        this.add(getFareLabel(), null);
        this.add(getSfareItemLabel(), null);
        this.add(getSfareLabel(), null);
        this.add(getTotalItemLabel(), null);
        this.add(getTotalLabel(), null);
    }
    
    /**
     * 出発時間表示ラベル
     * @return CLabelの出発時間表示ラベル
     */
    protected CLabel getTimefLabel() {
        if (timefLabel == null) {
            timefLabel = new CLabel();
            timefLabel.setLocation(new Point(6, 6));
            timefLabel.setSize(new Dimension(31, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Names the response property timef that the framework mapping in mappingFromResponse
            // writes into this label.
            timefLabel.setMappingFromPropertyName("timef");
        }
        return timefLabel;
    }
    
    /**
     * 路線名表示ラベル
     * @return CLabelの路線名表示ラベル
     */
    protected CLabel getLinenmLabel() {
        if (linenmLabel == null) {
            linenmLabel = new CLabel();
            linenmLabel.setLocation(new Point(61, 33));
            linenmLabel.setSize(new Dimension(260, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            linenmLabel.setMappingFromPropertyName("linenm");
        }
        return linenmLabel;
    }
    
    /**
     * 出発→到着 の表示ラベル
     * @return CLabelの出発→到着 の表示ラベル
     */
    protected CLabel getKaraLabel() {
        if (karaLabel == null) {
            karaLabel = new CLabel();
            karaLabel.setLocation(new Point(14, 33));
            karaLabel.setSize(new Dimension(21, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Fixed arrow text between the departure row and the arrival row; no mapping property
            // is set on it, unlike the other text labels.
            karaLabel.setText("↓");
        }
        return karaLabel;
    }
    
    /**
     * 到着時間表示ラベル
     * @return CLabelの到着時間表示ラベル
     */
    protected CLabel getTimetLabel() {
        if (timetLabel == null) {
            timetLabel = new CLabel();
            timetLabel.setLocation(new Point(6, 60));
            timetLabel.setSize(new Dimension(31, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            timetLabel.setMappingFromPropertyName("timet");
        }
        return timetLabel;
    }
    
    /**
     * 出発駅表示ラベル
     * @return CLabelの出発駅表示ラベル
     */
    protected CLabel getStationfLabel() {
        if (stationfLabel == null) {
            stationfLabel = new CLabel();
            stationfLabel.setLocation(new Point(43, 6));
            stationfLabel.setSize(new Dimension(278, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            stationfLabel.setMappingFromPropertyName("stationf");
        }
        return stationfLabel;
    }
    
    /**
     * 到着駅表示ラベル
     * @return CLabelの到着駅表示ラベル
     */
    protected CLabel getStationtLabel() {
        if (stationtLabel == null) {
            stationtLabel = new CLabel();
            stationtLabel.setLocation(new Point(43, 60));
            stationtLabel.setSize(new Dimension(278, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            stationtLabel.setMappingFromPropertyName("stationt");
        }
        return stationtLabel;
    }
    
    /**
     * 乗車種別ラベル
     * @return CItemLabel乗車種別ラベル
     */
    protected CItemLabel getJousyubtItemLabel() {
        if (jousyubtItemLabel == null) {
            jousyubtItemLabel = new CItemLabel();
            jousyubtItemLabel.setLocation(new Point(327, 6));
            jousyubtItemLabel.setMessage("helpexpf.ilabel.jousyubt");
        }
        return jousyubtItemLabel;
    }
    
    /**
     * 乗車種別コンボボックス
     * @return CComboBox乗車種別コンボボックス
     */
    protected CComboBox getJousyubtCombobox() {
        if (jousyubtCombobox == null) {
            jousyubtCombobox = new CComboBox();
            jousyubtCombobox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            
            jousyubtCombobox.setLocation(new Point(414, 6));
            // Reuses the item label's message key; getJousyubtItemLabel creates that label if
            // needed, so this works whichever getter runs first.
            jousyubtCombobox.setMessage(getJousyubtItemLabel().getMessage());
            // Combos use setMappingPropertyName where labels use setMappingFromPropertyName; this
            // names the property jousyubt for the framework's mapping calls.
            jousyubtCombobox.setMappingPropertyName("jousyubt");
            jousyubtCombobox.setDisplayFirstEmptyItem(false);
            
            // Any item event on this combo, whatever raised it, recomputes all three amounts.
            jousyubtCombobox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    setKingaku();
                }
            });
        }
        return jousyubtCombobox;
    }
    
    /**
     * 席種別ラベル
     * @return CItemLabel席種別ラベル
     */
    protected CItemLabel getTypeItemLabel() {
        if (typeItemLabel == null) {
            typeItemLabel = new CItemLabel();
            typeItemLabel.setLocation(new Point(327, 33));
            typeItemLabel.setMessage("helpexpf.ilabel.sekisyubetu");
        }
        return typeItemLabel;
    }
    
    /**
     * 席種別コンボボックス
     * @return CComboBox席種別コンボボックス
     */
    protected CComboBox getTypeCombobox() {
        if (typeCombobox == null) {
            typeCombobox = new CComboBox();
            typeCombobox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            
            typeCombobox.setLocation(new Point(414, 33));
            typeCombobox.setMessage(getTypeItemLabel().getMessage());
            typeCombobox.setMappingPropertyName("seksyubt");
            typeCombobox.setDisplayFirstEmptyItem(false);
            
            // Uses the same recompute hook as the ride-type combo, so changing either combo
            // refreshes fare, express fare and total together.
            typeCombobox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    setKingaku();
                }
            });
        }
        return typeCombobox;
    }
    
    /**
     * 距離ラベル
     * @return CItemLabel距離ラベル
     */
    protected CItemLabel getDistItemLabel() {
        if (distItemLabel == null) {
            distItemLabel = new CItemLabel();
            distItemLabel.setLocation(new Point(327, 60));
            distItemLabel.setMessage("helpexpf.ilabel.dist");
        }
        return distItemLabel;
    }
    
    /**
     * 距離表示ラベル（X.Xkmの形式）
     * @return CLabel距離表示ラベル（X.Xkmの形式）
     */
    protected CLabel getDistLabel() {
        if (distLabel == null) {
            distLabel = new CLabel();
            distLabel.setLocation(new Point(414, 60));
            distLabel.setSize(new Dimension(112, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Mapped by property name, but mappingFromResponse keeps this label out of the generic
            // mapping and sets its text from the formatted distance.
            distLabel.setMappingFromPropertyName("dist");
            distLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return distLabel;
    }
    
    /**
     * 乗車賃ラベル
     * @return CItemLabel乗車賃ラベル
     */
    protected CItemLabel getFareItemLabel() {
        if (fareItemLabel == null) {
            fareItemLabel = new CItemLabel();
            fareItemLabel.setLocation(new Point(621, 6));
            fareItemLabel.setMessage("helpexpf.ilabel.jyousya");
        }
        return fareItemLabel;
    }
    
    /**
     * 乗車賃表示ラベル
     * @return 乗車賃表示ラベル
     */
    protected NumberLabel<Integer> getFareLabel() {
        if (fareLabel == null) {
            fareLabel = new NumberLabel<Integer>();
            fareLabel.setLocation(new Point(708, 6));
            fareLabel.setSize(new Dimension(HJConst.TEXT_MONEY_LABEL_WIDTH_12.getIntValue(), 
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Amount labels format with thousands separators and a yen suffix through NumberLabel;
            // setKingaku writes them with setValue, or with setText for the included marker.
            fareLabel.setComma(true);
            fareLabel.setAppendYen(true);
            fareLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return fareLabel;
    }
    
    /**
     * 特急料金ラベル
     * @return CItemLabel特急料金ラベル
     */
    protected CItemLabel getSfareItemLabel() {
        if (sfareItemLabel == null) {
            sfareItemLabel = new CItemLabel();
            sfareItemLabel.setLocation(new Point(621, 33));
            sfareItemLabel.setMessage("helpexpf.ilabel.tokkyu");
        }
        return sfareItemLabel;
    }
    
    /**
     * 特急料金表示ラベル
     * @return 特急料金表示ラベル
     */
    protected NumberLabel<Integer> getSfareLabel() {
        if (sfareLabel == null) {
            sfareLabel = new NumberLabel<Integer>();
            sfareLabel.setLocation(new Point(708, 33));
            sfareLabel.setSize(new Dimension(HJConst.TEXT_MONEY_LABEL_WIDTH_12.getIntValue(), 
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sfareLabel.setComma(true);
            sfareLabel.setAppendYen(true);
            sfareLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return sfareLabel;
    }
    
    /**
     * 合計金額ラベル
     * @return CItemLabel合計金額ラベル
     */
    protected CItemLabel getTotalItemLabel() {
        if (totalItemLabel == null) {
            totalItemLabel = new CItemLabel();
            totalItemLabel.setLocation(new Point(621, 60));
            totalItemLabel.setMessage("helpexpf.ilabel.total");
        }
        return totalItemLabel;
    }
    
    /**
     * 合計金額表示ラベル
     * @return 合計金額表示ラベル
     */
    protected NumberLabel<Integer> getTotalLabel() {
        if (totalLabel == null) {
            totalLabel = new NumberLabel<Integer>();
            totalLabel.setLocation(new Point(708, 60));
            totalLabel.setSize(new Dimension(HJConst.TEXT_MONEY_LABEL_WIDTH_12.getIntValue(), 
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            totalLabel.setComma(true);
            totalLabel.setAppendYen(true);
            totalLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return totalLabel;
    }
    
    /**
     * 金額設定
     * 定期利用フラグが'1'でない場合、運賃・特急料金を表示する（上記含フラグが立っていれば「上記含」を表示）。
     * 合計金額は運賃と特急料金の和（未設定は0円）とする。
     */
    protected void setKingaku() {
        
        // 運賃
        Integer fare = getFare();
        // For a pass fare the label is not written here and keeps the message changeDispTeiki set.
        // Otherwise the include flag wins over the amount, and a null fare leaves the label's
        // previous content.
        if (!TASSIGN.equals(getTassignf())) {
            if (getDetail().getJkincflg()) {
                getFareLabel().setText(JKINC);
            } else if (fare != null) {
                getFareLabel().setValue(fare);
            }
        }
        
        // 特急料金
        Integer sfare = getSFare();
        // Same rules for the express fare, using tassignc and the tkincflg include flag.
        if (!TASSIGN.equals(getTassignc())) {
            if (getDetail().getTkincflg()) {
                getSfareLabel().setText(JKINC);
            } else if (sfare != null) {
                getSfareLabel().setValue(sfare);
            }
        }
        
        // 合計金額
        Integer total = ((Integer) ValueUtil.convertWhenNull(fare, 0)) + ((Integer) ValueUtil.convertWhenNull(sfare, 0));
        // The total counts both amounts even when their labels show the included text or the pass
        // message; for example, fare 500 and express 1,200 give 1,700, and a null express fare
        // with fare 500 gives 500.
        getTotalLabel().setValue(total);
    }
    
    /**
     * 運賃取得
     * @return 運賃
     */
    protected Integer getFare() {
        Integer fare = null;
        // With a non-empty ride-type map, the fare comes only from the entry for the selected
        // combo item, and the detail's own fare is ignored; no selection, or a selection that is
        // not a key, gives null. With an empty map, the detail's fare is used.
        if (!detail.getJousyubtMap().isEmpty()) {
            if (getDetail().getJousyubtMap().containsKey(getJousyubtCombobox().getSelectedItem())) {
                fare = getDetail().getJousyubtMap().get(getJousyubtCombobox().getSelectedItem());
            }
        } else {
            if (getDetail().getFare() != null) {
                fare = getDetail().getFare();
            }
        }
        return fare;
    }
    
    /**
     * 特急料金取得
     * @return 特急料金
     */
    protected Integer getSFare() {
        Integer sfare = null;
        // The express fare has no fallback: an empty seat-type map or an unmatched selection
        // returns null, which setKingaku counts as 0.
        if (getDetail().getSeksyubtMap().containsKey(getTypeCombobox().getSelectedItem())) {
            sfare = getDetail().getSeksyubtMap().get(getTypeCombobox().getSelectedItem());
        }
        return sfare;
    }
    
    protected HelpExpfDetailResponse getDetail() {
        return detail;
    }

    /**
     * Replacing the detail neither refills the combos nor recomputes amounts; only the constructor
     * fills the combos.
     */
    protected void setDetail(HelpExpfDetailResponse detail) {
        this.detail = detail;
    }
    
    /**
     * The response is read by property name through the framework and PropertyUtil, and the same
     * object is returned.
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Mapping Response to components, except the distance label.
        SwingUtil.mappingComponentsFromResponse(response, getPartOfComponents(new Component[] { getDistLabel() }));
        
        // The distance is written only when present and non-zero; for example, 12.34 shows as
        // 12.3km, while null or zero leaves the label's text unchanged.
        BigDecimal dist = PropertyUtil.getProperty(response, "dist", BigDecimal.class);
        if ((dist != null) && (!BigDecimal.ZERO.equals(dist))) {
            getDistLabel().setText(String.format("%skm", distFormat.format(dist)));
        }
        // The flags are read after the generic mapping, and setKingaku is not called here, so new
        // flags take effect on the next combo item event.
        changeDispTeiki(response);
        return response;
    }
    
    /**
     *  定期券判定処理
     * @param <T> response
     * @param response 運賃Help詳細情報
     */
    private <T> void changeDispTeiki(T response) {
        // 運賃ラベル　定期券対象の場合
        setTassignf(PropertyUtil.getProperty(response, "tassignf", String.class));
        // tassignf is overwritten on each call, including with null if PropertyUtil returns null;
        // only a value equal to "1" changes the fare label's message.
        if (TASSIGN.equals(getTassignf())) {
            getFareLabel().setMessage("helpexpf.label.teiki");
        }
        // 特急料金ラベル　定期券対象の場合
        setTassignc(PropertyUtil.getProperty(response, "tassignc", String.class));
        // Same handling for tassignc and the express-fare label.
        if (TASSIGN.equals(getTassignc())) {
            getSfareLabel().setMessage("helpexpf.label.teiki");
        }
    }
    
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Unlike mappingFromResponse, nothing is excluded here: every child component, the
        // distance label included, is handed to the framework.
        return SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    public String getTassignf() {
        return tassignf;
    }

    public void setTassignf(String tassignf) {
        this.tassignf = tassignf;
    }

    public String getTassignc() {
        return tassignc;
    }

    public void setTassignc(String tassignc) {
        this.tassignc = tassignc;
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // Only records the table and this cell's rectangle; it returns null, so the table gets no
        // editor component from this call.
        this.table = table;
        // With includeSpacing set to true the rectangle covers the cell's intercell spacing, so
        // the later repaint covers the whole cell area.
        tableCellRect = table.getCellRect(row, column, true);
        return null;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        // Returns null on every call; this panel supplies no renderer component through this hook.
        return null;
    }

    @Override
    public boolean stopCellEditing() {
        // Skips the repaint when no editor call has yet recorded a table.
        if (table != null) {
            table.repaint(tableCellRect);
            // After the immediate repaint, queues a second one that runs after the events already
            // on the queue, so the cell is drawn again once they have been handled.
            EventQueue.invokeLater(new Runnable() {
                @Override
                public void run() {
                    table.repaint(tableCellRect);
                }
            });
        }
        // Reports on every call that editing stopped; nothing is checked or saved here.
        return true;
    }
}
