package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.FileAttachUploadBean;
import com.belnonex.campus.domain.syllabus.bean.ReposetBean;

import java.util.List;

/**
 * Attachments are addressed by ReposetBean; uploads take one temp path and file name for the whole
 * bean list.
 */
public interface YofukshuAttachDAO {

	/**
	 * ファイル添付を実行する。
	 * @param fileAttachUploadBeans List<FileAttachUploadBean> - アップロードデータBean
	 * @param reposetBean
	 * @param uploadFilePath String - アップロードファイルパス(tempfolder)
	 * @param uploadFileName String - アップロードファイル名
	 */
	public void uploadYofukshuAttach(List<FileAttachUploadBean> fileAttachUploadBeans,
								   			ReposetBean reposetBean,
								   			String uploadFilePath, String uploadFileName);

	/**
	 * ファイル添付を削除する。
	 * @param reposetBean
	 */
	public void removeYofukshuFileAttach(ReposetBean reposetBean);

	/**
	 * ファイル添付表示順変更
	 * @param reposetBean
	 * @param fromOrder - 変更前
	 * @param toOrder - 変更後
	 */
	public void changeOrderYofukshuFileAttach(ReposetBean reposetBean, int fromOrder, int toOrder);
}
