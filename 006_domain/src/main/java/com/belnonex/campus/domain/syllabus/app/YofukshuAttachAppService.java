/*
 * Declares attachment operations tied to a ReposetBean: uploading a list of beans under one file
 * name, removing, and reordering from one int position to another.
 */
package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.FileAttachUploadBean;
import com.belnonex.campus.domain.syllabus.bean.ReposetBean;

import java.util.List;

public interface YofukshuAttachAppService {

	void uploadYofukshuAttach(List<FileAttachUploadBean> attachFiles,
			ReposetBean reposet, String fileName);

	void removeYofukshuFileAttach(ReposetBean reposet);

	void changeOrderYofukshuFileAttach(ReposetBean reposet, int orderFrom,
			int orderTo);

}
