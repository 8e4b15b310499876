/*
 * Supplies a check matrix whose rows are lesson-form codes plus an extra "none" row, and whose
 * columns are KYOST_SYUBETSU codes, with one boolean per cell. Row and column headers are rendered
 * through a CustomCodeDisplayType, except the extra row, which shows its own message text.
 * getAllCheckValues reads the grid back as a map from each row's code number to the code numbers
 * of its checked columns.
 */
package com.belnonex.campus.system.jikan.kibo.kuhb.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jikan.common.ui.swing.CustomCodeDisplayType;
import com.belnonex.campus.system.jikan.common.ui.swing.matrix.AbstractMatrixSelectorModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配列表示用のデータモデル
 */
public class KiboKuhbKhkstMatrixModel
		extends
		AbstractMatrixSelectorModel<Code, Code> {

	/** "無し"コード */
	public final static Code OTHERCODE = new Code();
	
	static {

		/* "無し" */
		OTHERCODE.setCodnamC(MessageManager
				.getMessage(
						"KiboKunb.table.column.nasi",
						new Object[0]));
	}
	
	/** serialVersionUID */
	private static final long serialVersionUID = -4351691917653917876L;

	private final CustomCodeDisplayType codeDisplay = new CustomCodeDisplayType(
			false);

	/**
	 * コンストラクタ
	 */
	@SuppressWarnings("unchecked")
	public KiboKuhbKhkstMatrixModel() {
		rowList = CodeUtil.getCodeList(KubunKyomu.CODE_JYUGYOKEITAI,
				true);
		// Appended last, so the "none" entry is the bottom row.
		rowList.add(OTHERCODE);
		columnList = CodeUtil.getCodeList(KubunJikan.CODE_KYOST_SYUBETSU,true);  //評議会キーコード

		// Indexed [column][row] to match getValueAt(column, row); as a new boolean array, every
		// cell starts false.
		values = new boolean[getColumnCount()][getRowCount()];
		
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.system.jikan.common.ui.swing.matrix.AbstractMatrixSelectorModel#getColumnName(int)
	 */
	public String getColumnName(int columnIndex) {
		return codeDisplay.display(getColumnValue(columnIndex));
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.system.jikan.common.ui.swing.matrix.AbstractMatrixSelectorModel#getRowName(int)
	 */
	public String getRowName(int rowIndex) {
		Code code = (Code)getRowValue(rowIndex);
		// The extra row has a message name set in the static block, so that text is returned
		// directly instead of going through the code display.
		if(code.equals(OTHERCODE)) {
			return OTHERCODE.getCodnamC();
		}
		return codeDisplay.display(code);
	}
	
	/**
	 * 全ての選択されている授業形態コード・評議会キーコードを返却します。
	 *
	 * @return Map<授業形態コード,評議会キーコードの配列>
	 */
	public Map<String, List<String>> getAllCheckValues(){
		Map<String, List<String>> retMap = new HashMap<String, List<String>>();      //返却用Map<授業形態コード,評議会キーコードの配列>
		List<String> retList;                  //評議会キー格納用リスト
		
		// Each row gets an entry even when nothing in it is checked, which lets the panel's verify
		// find rows with an empty list. For example, rows A, B and the extra row with checks at
		// (X,A) and (Y,A) give {A=[X,Y], B=[], none-text=[]}.
		for( int i = 0; i < rowList.size(); i++ ){
			retList = new ArrayList<String>();
			for( int j = 0; j < columnList.size(); j++ ){
				if( getValueAt( j, i ) ){
					retList.add( getColumnValue( j ).getComp_id().getCodeNo() );
				}
			}
			// A row with a null comp_id is keyed by the same message text used as the extra row's
			// name; two such rows would share one key, and the later row would replace the earlier
			// one.
			if(getRowValue(i).getComp_id() == null){
				retMap.put(MessageManager.getMessage(
						"KiboKunb.table.column.nasi",
						new Object[0]), retList);
			} else {
				retMap.put( getRowValue( i ).getComp_id().getCodeNo(), retList );
			}
		}
		
		return retMap;
	}
}
