package com.belnonex.campus.framework.service.sample;

/** Test fixture: an application service whose implementation gets a {@link SampleDAO} injected. */
public interface SampleAppService {
    SampleDAO getDao();
}
