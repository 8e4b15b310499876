package com.belnonex.campus.framework.service.sample;

/** Test fixture: a DAO interface created by the test ApplicationConfiguration.xml. */
public interface SampleDAO {
}
