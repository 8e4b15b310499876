/*
 * Supplies a period-by-weekday check matrix with rows from HenseiKubuns.JIGEN_KUBUNS and columns
 * from YOBI_KUBUNS, and every cell starts checked. Both lists stay empty when UserManager.get()
 * returns null, which gives a 0x0 grid. getAllSyukkoInfo turns the checks into one string of 70
 * flag values, for periods 1-10 by weekdays 1-7, using each Kubun's value as its period or weekday
 * number.
 */
package com.belnonex.campus.system.jikan.kibo.kuhb.ui.swing;

import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jikan.common.ui.swing.CustomKubunDisplayType;
import com.belnonex.campus.system.jikan.common.ui.swing.matrix.AbstractMatrixSelectorModel;
import com.belnonex.campus.system.jikan.util.HenseiKubuns;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 授業別表用のデータモデル
 */
public class KiboKuhbKhybjMatrixModel
		extends AbstractMatrixSelectorModel<Kubun, Kubun> {

	/** serialVersionUID */
	private static final long serialVersionUID = -4326376938174910774L;

	private final CustomKubunDisplayType displayType = 
		new CustomKubunDisplayType(false);

	/**
	 * コンストラクタ
	 */
	public KiboKuhbKhybjMatrixModel() {
		
		// Without a current user, the Kubun lists are not loaded; the empty lists keep
		// getColumnCount and getRowCount at 0.
		if(UserManager.get() != null) {
			rowList = Arrays.asList(HenseiKubuns.JIGEN_KUBUNS.getKubuns());	//時限の項目 
			columnList = Arrays.asList(HenseiKubuns.YOBI_KUBUNS.getKubuns());	//曜日の項目
		}
		else {
			rowList = new ArrayList<Kubun>();
			columnList = new ArrayList<Kubun>();
		}
		
		// Sized from the lists just set and indexed [column][row].
		values = new boolean[getColumnCount()][getRowCount()];
		
		//全て選択されている状態にする
		for(int column=0; column<getColumnCount(); column++) {
			for(int row=0; row<getRowCount(); row++) {
				values[column][row] = true;
			}
		}
		
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.system.jikan.common.ui.swing.matrix.AbstractMatrixSelectorModel#getColumnName(int)
	 */
	public String getColumnName(int columnIndex) {
		return displayType.display(getColumnValue(columnIndex));
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.system.jikan.common.ui.swing.matrix.AbstractMatrixSelectorModel#getRowName(int)
	 */
	public String getRowName(int rowIndex) {
		return displayType.display(getRowValue(rowIndex));
	}

	/**
	 * 出講情報のチェックされている情報を返します。
	 * 
	 * @return 出講情報(7(曜日)×10(時限)の文字列)
	 */
	public String getAllSyukkoInfo(){
		Map<String, List<String>> jigenyoubi = new HashMap<String, List<String>>();
		//まず全部不チェックの状態にする
		for(int jigen=1; jigen<11; jigen++){
			List<String> youbilist = new ArrayList<String>();
			for(int youbi=1; youbi<8; youbi++){
				youbilist.add(KubunJikan.SYUKKOU_FLAG_SYUKKOU_NG.getValue());
			}
			jigenyoubi.put(String.valueOf(jigen), youbilist);
		}
		
		//チェックされているところだけを更新する
		for( int column = 0; column < getColumnCount(); column++ ){		//曜日
			for( int row = 0; row < getRowCount(); row++ ){		//時限
				if( getValueAt( column, row ) ){
					// Row Kubun values must be "1" to "10" to find a list, and column values must
					// be "1" to "7" to give an index from 0 to 6; any other value yields a null
					// list or an out-of-range index.
					List<String> youbilist = jigenyoubi.get(((Kubun)getRowValue(row)).getValue());
					youbilist.set(Integer.valueOf(((Kubun)getColumnValue(column)).getValue())-1, KubunJikan.SYUKKOU_FLAG_SYUKKOU_OK.getValue());
				}
			}
		}
		
		StringBuilder sb = new StringBuilder();
		// The output is ordered by period first: the value for period p and weekday d is the
		// ((p-1)*7 + d)-th one, so period 2 with weekday value 3 gives the 10th.
		for(int jigen=1; jigen<11; jigen++){
				List<String> youbilist = jigenyoubi.get(String.valueOf(jigen));
				for(int youbi=0; youbi<7; youbi++){
					sb.append(youbilist.get(youbi));
				}
		}
		
		return sb.toString();
	}
	
}
