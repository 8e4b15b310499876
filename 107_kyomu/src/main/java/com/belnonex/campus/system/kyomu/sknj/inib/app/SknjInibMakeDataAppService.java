package com.belnonex.campus.system.kyomu.sknj.inib.app;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Skndy;
import com.belnonex.campus.domain.Sknkk;
import com.belnonex.campus.domain.Sknky;
import com.belnonex.campus.system.kyomu.sknj.inib.bean.SknjInibRequest;
import com.belnonex.campus.system.kyomu.sknj.inib.bean.SknjInibSknjcKougiResponse;

import java.util.List;

/**
 * 試験時間割データ作成（非排他）ロジッククラスのインターフェースです。<br>
 * <br>
 * 
 */
public interface SknjInibMakeDataAppService {

    /**
     * 出力対象講義数を返す。<br>
     * 条件に一致する講義情報の件数を取得する。<br>
     * 
     * @param request SknjInibRequest(（非排他）の引数Request)
     * @return 出力対象講義数
     */
    public int countSknjcKougiList(SknjInibRequest request) throws IllegalArgumentException;

    /**
     * 試験時間割作成対象となる講義群を返す。<br>
     * 条件に一致する講義情報を取得する。<br>
     * 
     * @param request SknjInibRequest(（非排他）の引数Request)
     * @return 講義情報BeanのList
     */
    public List<SknjInibSknjcKougiResponse> findSknjcKougiList(SknjInibRequest request) throws IllegalArgumentException;

    /**
     * 講義の時間割情報を取得する。<br>
     * 
     * @param sknjcKougi 講義情報
     * @return 時間割情報
     */
    public Jikan findKougiJikanList(SknjInibSknjcKougiResponse sknjcKougi) throws IllegalArgumentException;

    /**
     * 試験時間割情報に登録する教室コード一覧を作成する。<br>
     * 
     * @param sknjcKougi 講義情報
     * @param sknkyList 試験教室情報のList
     * @return 教室コードList
     */
    public List<String> getKyositcdList(SknjInibSknjcKougiResponse sknjcKougi, List<Sknky> sknkyList) throws IllegalArgumentException;

    /**
     * 試験時間割情報登録する担当順一覧を作成する。<br>
     * 
     * @param sknjcKougi 講義情報
     * @param sknkkList 試験監督情報のList
     * @return 担当順List
     */
    public List<Integer> getJkntantoList(SknjInibSknjcKougiResponse sknjcKougi, List<Sknkk> sknkkList) throws IllegalArgumentException;

    /**
     * 試験時間割処理の対象となる日程を取得する。<br>
     * 
     * @param sknjcKougi 講義情報
     * @param skndyList 試験日程のList
     * @return 試験時間割処理の対象となる日程
     */
    public List<Skndy> getTargetSkndyList(SknjInibSknjcKougiResponse sknjcKougi, List<Skndy> skndyList) throws IllegalArgumentException;

    /**
     * 試験時間割情報群を作成し登録する。<br>
     * 
     * @param sknjcKougi 講義情報
     * @param jikan 時間割情報
     * @param kyositcdList 教室コードList
     * @param jkntantoList 担当順List
     * @param skndyList 試験時間割処理の対象となる日程
     */
    public void createShikenjikanwariInfo(SknjInibSknjcKougiResponse sknjcKougi, Jikan jikan, List<String> kyositcdList, List<Integer> jkntantoList,
            List<Skndy> skndyList);

    /**
     * Overload taking only the lecture information. The time slot, room codes, supervisor order
     * and dates that the five-argument form receives are not parameters here.
     */
    public void createShikenjikanwariInfo(SknjInibSknjcKougiResponse sknjcKougi);

}
