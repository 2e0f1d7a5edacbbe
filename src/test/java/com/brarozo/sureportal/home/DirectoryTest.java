package com.brarozo.sureportal.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.brarozo.sureportal.models.home.AllUserInfoModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cache2.UserPrefs;
import app.main.core.data.realm.model.user.UserInfoRealm;
import io.realm.Realm;

/** Home caches the user directory and the department/processor trees that the people pickers read. */
@RunWith(RobolectricTestRunner.class)
public class DirectoryTest extends HomeHarness {

    @Test
    public void homeCachesTheDirectoryAndTheTrees() {
        login();
        await("the directory and the trees", () -> UserPrefs.getListAllUser() != null && UserPrefs.getListProcessor() != null
                && UserPrefs.getListPeopleMode10() != null);
        List<String> names = new ArrayList<>();
        for (AllUserInfoModel u : UserPrefs.getListAllUser().getData()) {
            names.add(u.getFullName());
        }
        assertEquals(server.store().table("users").size(), names.size());
        assertTrue(names.toString(), names.contains("Trần Thị Bình") && names.contains("Lê Văn Cường"));
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(names.size(), realm.where(UserInfoRealm.class).findAll().size());
            assertEquals("Lê Văn Cường", realm.where(UserInfoRealm.class).equalTo("ID", "2f1c7a52-0001-4c3e-9a11-000000000003")
                    .findFirst().getFullName());
        }
        for (ListFilterTreeUserDepartmentResponse tree : new ListFilterTreeUserDepartmentResponse[]{UserPrefs.getListProcessor(),
                UserPrefs.getListPeopleMode10()}) {
            List<String> texts = new ArrayList<>();
            collect(tree.getData(), texts);
            assertTrue(texts.toString(), texts.contains("Ban Giám đốc") && texts.contains("Phòng Hành chính")
                    && texts.contains("Nguyễn Văn An") && texts.contains("Lê Văn Cường"));
        }
    }

    static void collect(List<ListFilterTreeUserDepartmentModel> nodes, List<String> out) {
        if (nodes == null) {
            return;
        }
        for (ListFilterTreeUserDepartmentModel n : nodes) {
            out.add(n.getText());
            collect(n.getChildrens(), out);
        }
    }
}
