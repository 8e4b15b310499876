-- Rows a fresh install needs: one login user (admin / admin) with its person, staff and role rows,
-- the role code row, and one MENU/KINOU row per function screen in the build (one statement a line).
INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, SHIMEI_K, UPDATENO) VALUES (1, '管理者', 'カンリシャ', 0);
INSERT INTO KYOSYTBL (KYOSYOID, KOJIN_ID, STAFF_NO, SYOMEI_C, SYBSYCD1, TAISYFLG, UPDATENO) VALUES (1, 1, 'A0001', '管理者', '01', '0', 0);
INSERT INTO PASWDTBL (SYSSY_KN, USER_ID, KOJIN_ID, PASSWORD, PSHNKFLG, STOP_FLG, UPDATENO) VALUES ('1', 'admin', 1, '8c6976e5b5410415bde908bd4dee15dfb167a9c873fc4bb8a81f6f2ab448a918', '0', '0', 0);
INSERT INTO YWKKYTBL (KYOSYOID, YAKUWACD, UPDATENO) VALUES (1, '01', 0);
INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, CDKAN_03, CDKAN_04, UPDATENO) VALUES ('023', '01', 'システム管理者', 1, '1', '1', 0);
