/*
 * Shows the details of a test application on a fixed-size panel: the test form name, the joint and
 * staggered tests, and the staff and student notices. Each component is built lazily by its getter
 * and kept in a field, so `initialize` and any subclass get the same instances.
 * `mappingFromResponse` must run after `initialize`. It checks the response, lets the parent class
 * map its own part, and fills the components from the `Sknjc`. It then fetches one detail bean per
 * joint course from the application service, sorts them by course code and puts them in the table.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu.ui.swing;

import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Sknjc;
import com.belnonex.campus.domain.Sknkg;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.sknj.common.app.SknjKougiDetailAppService;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailBean;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailJikanBean;
import com.belnonex.campus.system.kyomu.sknj.common.util.ShikenJikanwariDisplayUtil;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuSknjcResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;

/**
 * Adds the test form, joint test and notice rows below the answer components built by the parent
 * panel.
 */
public class SknjJwhuSknjcSonotaPanel extends SknjJwhuSknjcMikaitouPanel implements ResponseMapper {
    /**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -4991965976390664563L;

	/**
	 * Preferred pixel widths for the three table columns, in the order they are added: course
	 * code, name, timetable. `resizingGoudoushikenListTable` indexes columns 0 to 2 from this
	 * array, so its length must not exceed the number of columns.
	 */
	private static final int[] COLSIZE_GOUDOUSHIKENLIST = {220,300,300};

    private CItemLabel sknkticdItemLabel;

    private CLabel sknktiLabel;

    private CItemLabel goudoushikenLabel;

    private CTableScrollPane goudoushikenScrollPane;

    private CListTable<SknjKougiDetailBean> goudoushikenListTable;

    private CItemLabel syokuinLabel;

    private CScrollPane syokuinTextAreaScrollPane;

    private CTextArea syokuinTextArea;

    private CItemLabel gakuseiLabel;

    private CScrollPane gakuseiTextAreaScrollPane;

    private CTextArea gakuseiTextArea;

    @Override
    protected void initialize() {
        // Components keep the coordinates their getters give them. The two answer components come
        // from the parent panel's getters.
        setLocation(new Point(0, 0));
        setSize(new Dimension(923, 327));
        add(getKaitouItemLabel());
        add(getKaitouLabel());
        add(getSknkticdItemLabel());
        add(getSknktiLabel());
        add(getGoudoushikenLabel());
        add(getGoudoushikenScrollPane());
        add(getSyokuinLabel());
        add(getSyokuinTextAreaScrollPane());
        add(getGakuseiLabel());
        add(getGakuseiTextAreaScrollPane());
    }

    /**
     * 試験形態をSetします。
     */
    protected CItemLabel getSknkticdItemLabel() {
        // Built only on the first call; later calls return the same label, so a position set by a
        // subclass stays in effect.
        if (sknkticdItemLabel == null) {
            sknkticdItemLabel = new CItemLabel();
            sknkticdItemLabel.setLocation(new Point(312, 6));
            sknkticdItemLabel.setSize(new Dimension(111, 21));
            sknkticdItemLabel.setMessage("sknjjwhu.label.sknkticd");
        }
        return sknkticdItemLabel;
    }

    /**
     * 試験形態名称をSetします。
     */
    protected CLabel getSknktiLabel() {
        if (sknktiLabel == null) {
            sknktiLabel = new CLabel();
            sknktiLabel.setLocation(new Point(429, 6));
            sknktiLabel.setSize(new Dimension(194, 21));
        }
        return sknktiLabel;
    }

    /**
     * <p>
     * 「合同・時差試験」ラベルをSetします。
     * </p>
     */
    protected CItemLabel getGoudoushikenLabel() {
        if (goudoushikenLabel == null) {
            goudoushikenLabel = new CItemLabel();
            goudoushikenLabel.setLocation(new Point(9, 33));
            goudoushikenLabel.setSize(new Dimension(111, 21));
            goudoushikenLabel.setMessage("sknjjwhu.label.goudoushiken");
        }
        return goudoushikenLabel;
    }


    /**
     * <p>
     * 「合同・時差試験」テーブルのScrollPaneをSetします。
     * </p>
     */
    protected CTableScrollPane getGoudoushikenScrollPane() {
        if (goudoushikenScrollPane == null) {
            goudoushikenScrollPane = new CTableScrollPane();
            goudoushikenScrollPane.setLocation(new Point(126, 33));
            goudoushikenScrollPane.setSize(new Dimension(786, 68));
            // The table getter calls back into this getter via `setPane`. That works because the
            // field has just been assigned, so the nested call returns this pane instead of
            // building a second one.
            goudoushikenScrollPane.setViewportView(getGoudoushikenListTable());
        }
        return goudoushikenScrollPane;
    }

    /**
     * 「合同・時差試験」テーブルをSetします。
     */
    protected CListTable<SknjKougiDetailBean> getGoudoushikenListTable() {
        if (goudoushikenListTable == null) {
            // The field is assigned before configuration because `setPane` below calls
            // `getGoudoushikenScrollPane`, which calls this getter again. The non-null field makes
            // that inner call return this table instead of recursing without end.
            goudoushikenListTable = new CListTable<SknjKougiDetailBean>();
            goudoushikenListTable.setAutoResizeColumnWidth(true);
            goudoushikenListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            goudoushikenListTable.setEnabled(true);
            goudoushikenListTable.setSortable(false);
            goudoushikenListTable.getTableHeader().setReorderingAllowed(false);
            goudoushikenListTable.setRequestFocusEnabled(true);
            goudoushikenListTable.setOpaque(true);
            goudoushikenListTable.setColumnSelectionAllowed(false);
            goudoushikenListTable.setShowGrid(true);
            goudoushikenListTable.setShowHorizontalLines(true);
            goudoushikenListTable.setShowVerticalLines(true);
            goudoushikenListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            goudoushikenListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            goudoushikenListTable.setPane(getGoudoushikenScrollPane());
            
            
            // The first two columns show bean properties by name. The third is computed per row.
            goudoushikenListTable.addItem("sknjjwhu.title.goudoukougicd",
            "kougicd");
            goudoushikenListTable.addItem("sknjjwhu.title.goudoursunam",
            "rsunamR");
            goudoushikenListTable.addItem("sknjjwhu.title.goudoujikanwari",
                    new DefaultPropertyOperator<SknjKougiDetailBean>(){
                @Override
                public Object getProperty(final SknjKougiDetailBean data){
                    // Each row's timetable cell is built from a time-number-sorted copy of that
                    // bean's time list, so the bean's own list order is left untouched.
                    return ShikenJikanwariDisplayUtil.createJikanwariListForDisplay(getSortedJikanList(data));}});
            
            goudoushikenListTable.setColumnWidth(COLSIZE_GOUDOUSHIKENLIST);
            
        }
        return goudoushikenListTable;
    }

    /**
     * 「合同・時差試験」テーブルの表示幅を調整します。
     */
    protected void resizingGoudoushikenListTable() {
        // Reapplies the preferred widths column by column. `mappingFromResponse` calls this right
        // after `setDataList`.
        for (int i = 0; i < COLSIZE_GOUDOUSHIKENLIST.length; i++) {
          getGoudoushikenListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_GOUDOUSHIKENLIST[i]);
        }
    }

    /**
    *  「連絡・お知らせ（職員）」ラベルをSetします。
    */
    protected CItemLabel getSyokuinLabel() {
        if (syokuinLabel == null) {
            syokuinLabel = new CItemLabel();
            syokuinLabel.setSize(new Dimension(111, 21));
            syokuinLabel.setLocation(new Point(9, 104));
            syokuinLabel.setMessage("sknjkbou.label.renraksy");
        }
        return syokuinLabel;
    }

    /**
    * <p>「連絡・お知らせ（職員）」テキストエリアのScrollPaneをSetします。</p>
    */
    protected CScrollPane getSyokuinTextAreaScrollPane() {
        if (syokuinTextAreaScrollPane == null) {
            syokuinTextAreaScrollPane = new CScrollPane();
            syokuinTextAreaScrollPane.setLocation(new Point(126, 104));
            syokuinTextAreaScrollPane.setSize(new Dimension(786, 35));
            syokuinTextAreaScrollPane.setViewportView(getSyokuinTextArea());
            }
        return syokuinTextAreaScrollPane;
    }

    /**
    * <p>「連絡・お知らせ（職員）」テキストエリアをSetします。</p>
    */
    protected CTextArea getSyokuinTextArea() {
        if (syokuinTextArea == null) {
            syokuinTextArea = new CTextArea();
            // Mapping property name by which the response mapping in `mappingFromResponse` can
            // fill this area.
            syokuinTextArea.setMappingPropertyName("renraksy");
            // The area takes the label's text as its component name. Calling the label getter here
            // creates the label first if it does not exist yet.
            syokuinTextArea.setName(getSyokuinLabel().getText());
            // Display only: the notice cannot be edited or focused, and long text wraps at word
            // boundaries.
            syokuinTextArea.setEditable(false);
            syokuinTextArea.setFocusable(false);
            syokuinTextArea.setLineWrap(true);
            syokuinTextArea.setWrapStyleWord(true);
        }
        return syokuinTextArea;
    }


    /**
    *  「連絡・お知らせ（学生）」ラベルをSetします。
    */
    protected CItemLabel getGakuseiLabel() {
        if (gakuseiLabel == null) {
            gakuseiLabel = new CItemLabel();
            gakuseiLabel.setSize(new Dimension(111, 21));
            gakuseiLabel.setLocation(new Point(9, 145));
            gakuseiLabel.setMessage("sknjkbou.label.renrakgk");
        }
        return gakuseiLabel;
    }

    /**
    *  <p>「連絡・お知らせ（学生）」テキストエリアのScrollPaneをSetします。</p>
    */
    protected CScrollPane getGakuseiTextAreaScrollPane() {
        if (gakuseiTextAreaScrollPane == null) {
            gakuseiTextAreaScrollPane = new CScrollPane();
            gakuseiTextAreaScrollPane.setLocation(new Point(126, 145));
            gakuseiTextAreaScrollPane.setSize(new Dimension(786, 35));
            gakuseiTextAreaScrollPane.setViewportView(getGakuseiTextArea());
        }
        return gakuseiTextAreaScrollPane;
    }

    /**
    *  <p>「連絡・お知らせ（学生）」テキストエリアをSetします。</p>
    */
    protected CTextArea getGakuseiTextArea() {
        if (gakuseiTextArea == null) {
            gakuseiTextArea = new CTextArea();
            gakuseiTextArea.setMappingPropertyName("renrakgk");
            gakuseiTextArea.setName(getGakuseiLabel().getText());
            gakuseiTextArea.setEditable(false);
            gakuseiTextArea.setFocusable(false);
            gakuseiTextArea.setLineWrap(true);
            gakuseiTextArea.setWrapStyleWord(true);
        }
        return gakuseiTextArea;
    }

    /**
     * 時間割リストを時間番号順にソートしたコピーを返します。
     */
    protected List<SknjKougiDetailJikanBean> getSortedJikanList(SknjKougiDetailBean response) {
      // Copies the list so sorting does not reorder the bean's own list. A null time list makes
      // the copy constructor throw `NullPointerException`.
      List<SknjKougiDetailJikanBean> jikanList = new ArrayList<SknjKougiDetailJikanBean>(response.getJikanList());
      Collections.sort(jikanList, new Comparator<SknjKougiDetailJikanBean>() {
          @Override
          public int compare(SknjKougiDetailJikanBean o1,
                  SknjKougiDetailJikanBean o2) {
              // Sorts ascending by time number; for example, numbers 3, 1, 2 come out as 1, 2, 3.
              // Each entry needs a non-null time number, or `compareTo` throws
              // `NullPointerException`.
              Integer jikanwarino1 = o1.getJikanNo();
              Integer jikanwarino2 = o2.getJikanNo();
              return jikanwarino1.compareTo(jikanwarino2);
          }
      });
      return jikanList;
  }
    
    /**
     * 試験形態コード→試験形態名称（C）に変換した文字列を返す。
     */
    protected String getFromSknktiknToCodnamC(String sknkticd) {
        // Looks up the code in the test form code table and returns its C name.
        return CodeUtil.getCode(KubunKyomu.CODE_SIKENKEITAI, sknkticd).getCodnamC();
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Preconditions: the response is non-null, is a `SknjJwhuSknjcResponse` and carries a
        // non-null `Sknjc`. Otherwise the assertions reject it before anything is mapped.
        Assert.notNull(response,"responseにnullは指定できません");
        Assert.isTrue(response instanceof SknjJwhuSknjcResponse, "レスポンスオブジェクトがSknjKbouSknjcResponseではありません");
        Assert.notNull(((SknjJwhuSknjcResponse)response).getSknjc(), "sknjcにnullは指定できません");
        // The parent panel maps its own part first; the `Sknjc` mapping and the joint test table
        // follow.
        super.mappingFromResponse(response);
        Sknjc sknjc = ((SknjJwhuSknjcResponse)response).getSknjc();
        // Fills this panel's components from the `Sknjc`, which includes the two notice areas
        // named by their mapping property names.
        SwingUtil.mappingComponentsFromResponse(sknjc, getComponents());
        //試験形態
        getSknktiLabel().setMessage(getFromSknktiknToCodnamC(sknjc.getSknkticd()));
        List<SknjKougiDetailBean> kougiDetailBeanList = new ArrayList<SknjKougiDetailBean>();
        // Makes one service call per joint course. An empty joint course list leaves the table
        // with an empty data list.
        for(Sknkg sknkg: ((SknjJwhuSknjcResponse) response).getGoudouKougiList()){
            //合同・時差試験
            KougiPK request = new KougiPK();
            // Copies the joint course key fields into a fresh `KougiPK` to use as the service
            // request.
            PropertyUtil.copyProperty(request, sknkg.getComp_id());
            kougiDetailBeanList.add(getSknjKougiDetailAppService().findSknjKougiJikanBean(request));
        }
        // Orders the rows by the bean property `kougicd`, since the table's own sorting is
        // switched off.
        Collections.sort(kougiDetailBeanList, new BeanComparator("kougicd"));
        getGoudoushikenListTable().setDataList(kougiDetailBeanList);
        // Restores the configured column widths after the new data is set.
        resizingGoudoushikenListTable();
        return response;
    }

    /**
     * 試験時間割適用科目を取得するためのアプリケーションサービスを取得します。
     */
    protected SknjKougiDetailAppService getSknjKougiDetailAppService(){
        // Looks the service up in the registry on every call; nothing is cached in this panel.
        return (SknjKougiDetailAppService)ApplicationServiceRegistry.getServiceObject(SknjKougiDetailAppService.class);
    }
}
