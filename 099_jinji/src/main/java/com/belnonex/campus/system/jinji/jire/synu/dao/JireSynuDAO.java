package com.belnonex.campus.system.jinji.jire.synu.dao;

import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuHjhbRequest;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuMaxIinkainoRequest;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuMaxIinkainoResponse;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuRequest;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuResponse;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuTankaRequest;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuTankaResponse;

import java.util.List;

/**
 * 準委任納入金取込一覧表示のDAO
 * 
 *
 */
public interface JireSynuDAO {

    /**
     * 準委任納入金取込一覧表示
     * (findJireSynuList)
     * 
     * @param request 条件
     * @return Jire Synu Response一覧
     * @throws IllegalArgumentException the illegal argument exception
     */
    public List<JireSynuResponse> findJireSynuList(JireSynuRequest request) throws IllegalArgumentException;

    /**
     * 準委任納入金取込一覧表示
     * (findJireSynuDelList)
     * 
     * @param request 条件
     * @return Jire Synu Response一覧
     * @throws IllegalArgumentException the illegal argument exception
     */
    public List<JireSynuResponse> findJireSynuDelList(JireSynuRequest request) throws IllegalArgumentException;

    /**
     * 準委任納入金計算
     * (findJSykct)
     * 
     * @param request 条件
     * @return Jire Synu Tanka Response一覧
     * @throws IllegalArgumentException the illegal argument exception
     */
    public List<JireSynuTankaResponse> findJSykct(JireSynuTankaRequest request) throws IllegalArgumentException;

    /**
     * 準委任通知書の委員会No取得
     * (findJJireSynuMaxIinkaino)
     * 
     * @param request 条件
     * @return Jire Synu Max Iinkaino Response
     * @throws IllegalArgumentException the illegal argument exception
     */
    public JireSynuMaxIinkainoResponse findJJireSynuMaxIinkaino(JireSynuMaxIinkainoRequest request) throws IllegalArgumentException;

    /**
     * 準委任契約計画日のアップデート
     * (execKihnHjhb)
     * 
     * @param request 条件
     * @return 処理件数 
     * @throws IllegalArgumentException the illegal argument exception
     */
    public int execKihnHjhb(JireSynuHjhbRequest request) throws IllegalArgumentException;
}
