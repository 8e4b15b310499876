package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SyllabusMap;
import com.belnonex.campus.domain.syllabus.bean.FileAttachUploadBean;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusDataFileRequest;

/**
 * シラバスファイル添付DAO
 *
 */
public interface SyllabusFileAttachDAO {

	/**
	 * ファイル添付を実行する。<br/><br/>
	 * <m>履歴が存在する時の考慮にあり。<br/>
	 * 履歴がある場合は、履歴のファイル添付を取得し、
	 * ユーザーが選択したファイルIDが存在する場合は、
	 * XMLのファイル添付をクリアせず、DBにファイル添付情報を保持する。</m><br/><br/>
	 * #ConcurrencyAuthException 講義情報のバージョンが一致しない場合発行される
	 * @param fileAttachUploadBean FileAttachUploadBean - アップロードデータBean
	 * @param syllabusDataFileRequest SyllabusDataFileRequest - ファイル入出力で利用するRequest情報<br/>
	 * @return string[] 登録済のファイル名
	 */
	public String[] uploadFileAttach(FileAttachUploadBean fileAttachUploadBean, SyllabusDataFileRequest syllabusDataFileRequest);

	/**
	 * 指定されたファイルIDのファイル添付を削除する。<br/><br/>
	 * @param kougiBean KougiBean - ユーザーの選択情報
	 * @param syllabusDataFileRequest SyllabusDataFileRequest - ファイル入出力で利用するRequest情報
	 */
	public void removeFileAttach(KougiBean kougiBean, SyllabusDataFileRequest syllabusDataFileRequest);

	/**
	 * ファイル添付IDコピーを支援する。
	 * <m>過年度複写等のシラバスコピーに使用する。
	 * SKoukmからfrmIdやオイデを引き、対象となるXMlファイル添付を複写する。
	 * （「syllabusMapに変更が起きたらMapは不正なものとなるが、この場合は更新しない(最後に保存される)」
	 * ため。実態はこのメソットの直後にsyllabusMapの値は永続化される）</m>
	 * <br/><br/>
	 * @param fromKougiBean KougiBean - From先の講義情報
	 * @param toKougiBean KougiBean - To先の講義情報
	 * @param syllabusMap SyllabusMap - コピー先に更新するのデータ
	 * @param syllabusDataFileRequest SyllabusDataFileRequest - ファイル入出力で利用するRequest情報
	 */
	public void copyFileAttachs(KougiBean fromKougiBean, KougiBean toKougiBean, SyllabusMap syllabusMap, SyllabusDataFileRequest syllabusDataFileRequest);
}
