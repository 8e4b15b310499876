/*
 * Shows a table of GPA categories (Crgpa), each with a checkbox, and converts between the checked
 * rows and the Gpajy set of a Crkam. setCrgpaList must be called before setGpajyList or either
 * mapping method, since they all walk crgpaList by row index. mappingFromResponse clears all
 * checks, checks rows whose gpasyucd matches the Crkam's Gpajy entries and remembers that list.
 * mappingToRequest rebuilds the Crkam's Gpajy set from the checked rows, copying the createdy,
 * updatedy, updateno, updatskn and updatuid values from matching remembered entries. Entries that
 * were unchecked and have an updateno are kept in deleteGpajyMap until clearDeleteGpajyInfo
 * replaces it.
 */
package com.belnonex.campus.system.kyomu.crcl.crcu.ui.swing;

import com.belnonex.campus.domain.Crgpa;
import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.Gpajy;
import com.belnonex.campus.domain.GpajyPK;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingConstants;

/**
 * カリキュラム情報（科目詳細）・GPA対象パネルの部品
 *
 */
public class CrclCrcuGpajyInfoPanel extends CPanel implements RequestMapper, ResponseMapper {

    private static final long serialVersionUID = -6756463797633715070L;

    /**
     * Preferred widths for the checkbox column (5) and the code column (490), applied by column
     * index.
     */
    private static final int COLSIZE[] =  { 5, 490 };

    private CListTable<Crgpa> gpajyListTable = null;

    private CTableScrollPane gpajyListScrollPane = null;

    /**
     * The list from the last setCrgpaList call. Element i corresponds to table row i.
     */
    private List<Crgpa> crgpaList = null;

    /**
     * The Gpajy entries loaded by the last mappingFromResponse. It stays null until that runs, and
     * mappingToRequest needs it to be set.
     */
    private List<Gpajy> selectedCrkamGpajyList = null;

    /**
     * Gpajy entries dropped by unchecking, keyed by primary key, so that re-checking a row
     * restores their stored values.
     */
    private Map<GpajyPK, Gpajy> deleteGpajyMap = null;

    /**
     * 本クラスのインスタンスを構築する。
     *
     */
    public CrclCrcuGpajyInfoPanel() {
        this.initialize();
    }

    protected void initialize() {
        this.setSize(new Dimension(516,240));
        this.setTitleLetterMessage("crclcrcu.title.gpa");
        this.add(getGpajyListScrollPane(), null);
        // Creates the map here so it is non-null before any mapping runs.
        this.clearDeleteGpajyInfo();
    }

    /**
     * GPA区分名称 テーブル（Gpajy区分名称）を取得する。
     *
     * @return GPA区分名称(Gpajy区分名称) テーブル
     */
    protected CListTable<Crgpa> getGpajyListTable() {
        if (gpajyListTable == null) {
        	gpajyListTable = new CListTable<>();
            gpajyListTable.setEnabled(true);
            gpajyListTable.setOpaque(true);
            gpajyListTable.setRequestFocusEnabled(true);
            gpajyListTable.setColumnSelectionAllowed(false);
            gpajyListTable.setShowGrid(true);
            gpajyListTable.setShowHorizontalLines(true);
            gpajyListTable.setShowVerticalLines(true);
            gpajyListTable.setCellSelectionEnabled(false);
            gpajyListTable.setRowSelectionAllowed(true);
            gpajyListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            gpajyListTable.setAutoResizeColumnWidth(false);
            gpajyListTable.setSortable(false);
            gpajyListTable.getTableHeader().setReorderingAllowed(false);

            //対象見出し
            gpajyListTable.addItem("", new SelectCheckBoxOperator<Crgpa>() {
            	@Override
				protected CCheckBox createCheckBox(int row) {
            		// Each row gets its own new checkbox. isSelectedGpajy and setSelectedGpajy
            		// read it back from column 0.
            		return CrclCrcuGpajyInfoPanel.this.getTaisyoCheckBox();
            	}
            });

            //GPA区分名称見出し
            gpajyListTable.addCodeItem("crclcrcu.label.gpasyucd", "comp_id.gpasyucd", KubunKyomu.CODE_GPASYUBETSU);


            // Assumes exactly the two columns added above exist, in that order.
            for(int i = 0; i < COLSIZE.length; i++){
                gpajyListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }

        }
        return gpajyListTable;
    }

    /**
     * GPA区分名称 テーブルを保持するスクロールペインを取得する。
     *
     * @return GPA区分名称 テーブルを保持するスクロールペイン
     */
    protected CTableScrollPane getGpajyListScrollPane() {
        if (gpajyListScrollPane == null) {
            gpajyListScrollPane = new CTableScrollPane();
            gpajyListScrollPane.setBounds(new Rectangle(6,18,502,214));
            gpajyListScrollPane.setViewportView(getGpajyListTable());
        }
        return gpajyListScrollPane;
    }

    /**
     * テーブルデータをクリアし、GPA区分名称リスト（Crgpa）をセットする。
     *
     * @param crgpaList GPA区分名称リスト
     */
    public void setCrgpaList(List<Crgpa> crgpaList) {
        this.crgpaList = crgpaList;
        getGpajyListTable().removeAllRows();
        getGpajyListTable().setDataList(crgpaList);
    }

    /**
     * GPA区分名称（Gpajy）リストからGPA区分名称 テーブルの選択状態をセットする。
     *
     * @param gpajyList GPA区分名称リスト
     */
    public void setGpajyList(List<Gpajy> gpajyList) {
        // A row is checked if any Gpajy has the same gpasyucd, and the break stops scanning once a
        // match is found. This loop never unchecks a row. For example, with rows A, B, C and a
        // list holding B, only row 1 gets checked.
        for (int i = 0; i < this.crgpaList.size(); i++) {
            for (Gpajy gpajy : gpajyList) {
	            if(crgpaList.get(i).getComp_id().getGpasyucd().equals(gpajy.getComp_id().getGpasyucd())) {
	                setSelectedGpajy(i, true);
	                break;
	            }
            }
        }
    }

    /**
     *
     * カリキュラム科目（Crkam）からGPA区分名称 テーブルの選択状態をセットする。
     *
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Resets every checkbox first, because setGpajyList only ever sets checks.
        for (int i = 0; i < this.crgpaList.size(); i++) {
            setSelectedGpajy(i, false);
        }

        Crkam crkam = (Crkam)response;
        // Replaces a null set with an empty HashSet on the response object itself, so the Crkam
        // passed in is changed.
        if(crkam.getGpajies() == null) {
            crkam.setGpajies(new HashSet<Gpajy>());
        }
        Set<Gpajy> gpajySet = crkam.getGpajies();
        List<Gpajy> list = new ArrayList<Gpajy>(gpajySet);
        this.setGpajyList(list);
        getGpajyListTable().repaint();

        // Kept as the baseline that mappingToRequest compares the checked rows against.
        selectedCrkamGpajyList = list;

        return response;
    }

    /**
     * GPA区分名称 テーブルのチェックボックス選択状態を取得する。
     *
     * @param index GPA区分名称 テーブルの選択行インデックス
     * @return GPA区分名称 テーブルのチェックボックス選択状態
     */
    protected boolean isSelectedGpajy(int index) {
        return ((CCheckBox)getGpajyListTable().getValueAt(index, 0)).isSelected();
    }

    /**
     * GPA区分名称 テーブルのチェックボックス選択状態をセットする。
     *
     * @param index GPA区分名称 テーブルの選択行インデックス
     * @param isSelected 選択状態
     */
    protected void setSelectedGpajy(int index, boolean isSelected) {
        ((CCheckBox)getGpajyListTable().getValueAt(index, 0)).setSelected(isSelected);
    }

    /**
     *
     * GPA区分名称 テーブルのチェックボックス選択からGPA対象（Gpajy）を作成し、カリキュラム科目（Crkam）へセットする。
     *
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        Crkam crkam = (Crkam)request;
        // The set is cleared in place and refilled, so getGpajies must not return null here.
        crkam.getGpajies().clear();

        // Starts as a copy of every loaded entry. Each entry found checked again is removed, so
        // the copy ends up holding only the unchecked ones.
        List<Gpajy> deleteGpajyList = new ArrayList<Gpajy>(getSelectedCrkamGpajyList());

        for (int i = 0; i < this.crgpaList.size(); i++) {
            if(isSelectedGpajy(i)) {

                // The key copies matching properties from the Crkam's key, then takes gpasyucd
                // from the Crgpa in row i.
                Gpajy gpajyUpdate = new Gpajy(new GpajyPK());
                PropertyUtil.copyProperty(gpajyUpdate.getComp_id(), crkam.getComp_id());
                gpajyUpdate.getComp_id().setGpasyucd(((Crgpa)this.getGpajyListTable().getDataList().get(i)).getComp_id().getGpasyucd());

                boolean find = false;
                for(int j = 0; j < getSelectedCrkamGpajyList().size(); j++) {
                    Gpajy gpajy = getSelectedCrkamGpajyList().get(j);
                    // Matches on the whole primary key, not just gpasyucd.
                    if(gpajyUpdate.getComp_id().equals(gpajy.getComp_id())) {
                        gpajyUpdate.setCreatedy(gpajy.getCreatedy());
                        gpajyUpdate.setUpdatedy(gpajy.getUpdatedy());
                        gpajyUpdate.setUpdateno(gpajy.getUpdateno());
                        gpajyUpdate.setUpdatskn(gpajy.getUpdatskn());
                        gpajyUpdate.setUpdatuid(gpajy.getUpdatuid());
                        deleteGpajyList.remove(gpajy);
                        find = true;
                        break;
                    }
                }

                //一度外したデータを再選択した場合は保持していた更新情報を引き継ぐ
                if(!find && getDeleteGpajyMap().containsKey(gpajyUpdate.getComp_id())) {
                    Gpajy gpajy = getDeleteGpajyMap().get(gpajyUpdate.getComp_id());
                    gpajyUpdate.setCreatedy(gpajy.getCreatedy());
                    gpajyUpdate.setUpdatedy(gpajy.getUpdatedy());
                    gpajyUpdate.setUpdateno(gpajy.getUpdateno());
                    gpajyUpdate.setUpdatskn(gpajy.getUpdatskn());
                    gpajyUpdate.setUpdatuid(gpajy.getUpdatuid());
                }

                crkam.getGpajies().add(gpajyUpdate);
            }
        }

        // Only unchecked entries with a non-null updateno are remembered. For example, if loaded A
        // (updateno 3) and B (updateno null) are both unchecked, only A goes into the map.
        for (Gpajy gpajy : deleteGpajyList) {
            if(gpajy.getUpdateno() != null) {
                getDeleteGpajyMap().put(gpajy.getComp_id(), gpajy);
            }
        }

        return request;
    }

    /**
     * GPA区分名称 テーブルの対象チェックボックスを取得する。
     *
     * @return GPA区分名称 テーブルの対象チェックボックス
     */
    protected CCheckBox getTaisyoCheckBox() {
        // Returns a new 29x21 centred checkbox on every call, so rows never share a checkbox.
        CCheckBox taisyoCheckBox = new CCheckBox();
        taisyoCheckBox.setSize(new Dimension(29,21));
        taisyoCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        return taisyoCheckBox;
    }

    protected List<Gpajy> getSelectedCrkamGpajyList() {
        return this.selectedCrkamGpajyList;
    }

    protected Map<GpajyPK, Gpajy> getDeleteGpajyMap() {
        return this.deleteGpajyMap;
    }

    protected void clearDeleteGpajyInfo() {
        // Replaces the map with a new empty one, forgetting every remembered unchecked entry.
        this.deleteGpajyMap = new HashMap<GpajyPK, Gpajy>();
    }

}
