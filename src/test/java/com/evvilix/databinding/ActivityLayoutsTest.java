package com.evvilix.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each activity layout inflates through its binding's own inflate (the mapper checks the root tag) and
 * gives every binding field, and every field of an included binding, a view: a wrong tag, id or view
 * type fails here. An AppCompat activity inflates each, as the screens do; two hold a map fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityLayoutsTest {

    private static final String[] LAYOUTS = {
            "activity_become_gold_member", "activity_change_password", "activity_create_event",
            "activity_create_group_with_name", "activity_creategroup", "activity_edit_profile",
            "activity_event_detail", "activity_favourite", "activity_forgot_password",
            "activity_friend_request", "activity_group_info", "activity_hobby_selection",
            "activity_hosting_detail", "activity_login", "activity_main", "activity_my_friends",
            "activity_my_story", "activity_profile_of_user", "activity_settings", "activity_sign_up",
            "activity_splash", "activity_temp_story", "activity_user_profile", "activity_view_story"};

    @Test
    public void everyActivityLayoutBindsAllItsViews() throws Exception {
        for (String layout : LAYOUTS) {
            // A fresh activity each: the two map fragments share one id.
            LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
            StringBuilder name = new StringBuilder(getClass().getPackage().getName()).append('.');
            for (String part : layout.split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> bindingClass = Class.forName(name + "Binding");
            Object binding = bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertEquals(layout, Class.forName(name + "BindingImpl"), binding.getClass());
            assertViews(layout, bindingClass, binding);
        }
    }

    private static void assertViews(String layout, Class<?> bindingClass, Object binding) throws Exception {
        for (Field field : bindingClass.getDeclaredFields()) {
            if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                Object view = field.get(binding);
                assertNotNull(layout + "." + field.getName(), view);
                if (view instanceof ViewDataBinding) {
                    assertViews(layout + "." + field.getName(), field.getType(), view);
                }
            }
        }
    }
}
