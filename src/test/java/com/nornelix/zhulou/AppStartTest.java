/*
 * Checks the startup seeding of the truck table and the flag in BqPreferences that records it. The
 * first test reads the rows seeded when Robolectric created the application. The other two re-run
 * the application's onCreate to act as a later start: with the flag still set, a stored favourite
 * must survive; once the preferences are cleared, seeding runs again and the table returns to its
 * six seeded rows.
 */
package com.nornelix.zhulou;

import com.nornelix.zhulou.bean.CarBean;
import com.nornelix.zhulou.greendaodb.service.CarBeanService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The database and its seed as BqApplication starts. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstStartSeedsTrucksCoveringEveryFilter() {
        // Robolectric already ran the application's onCreate before this test, so the flag must
        // already be set.
        assertTrue(BqPreferences.getInit_database());
        List<CarBean> cars = CarBeanService.findList();
        assertTrue(cars.size() >= 6);
        Set<String> buckets = new HashSet<>();
        Set<String> names = new HashSet<>();
        for (CarBean car : cars) {
            int price = Integer.parseInt(car.getPrice());
            // Each car adds one price band and one value for each of its return and line fields.
            // For example, a price of "250" falls in "mid", because it is not below 220 and not
            // above 300.
            buckets.add(price < 220 ? "low" : price <= 300 ? "mid" : "high");
            buckets.add("return" + car.getWithReturn());
            buckets.add("line" + car.getLineType());
            names.add(car.getName());
        }
        // Seven distinct keys mean the seed covers all three price bands, and the return and line
        // fields together give four distinct values.
        assertEquals(7, buckets.size());
        // A set sized like the list means no two seeded trucks share a name.
        assertEquals(cars.size(), names.size());
    }

    @Test
    public void secondStartKeepsAFavourite() {
        CarBean car = CarBeanService.findById(1L);
        car.setCollect(true);
        CarBeanService.updateOne(car);

        // A second onCreate with the flag still set must not reseed: the row count stays six and
        // car 1 keeps its favourite.
        RuntimeEnvironment.getApplication().onCreate();

        assertEquals(6, CarBeanService.findList().size());
        assertTrue(CarBeanService.findById(1L).getCollect());
    }

    @Test
    public void startAfterClearSeedsAgain() {
        CarBean car = CarBeanService.findById(2L);
        car.setCollect(true);
        CarBeanService.updateOne(car);
        // Clearing the preferences drops the seeded flag, so the next onCreate seeds again and
        // overwrites car 2's favourite.
        BqPreferences.clear();
        assertFalse(BqPreferences.getInit_database());

        RuntimeEnvironment.getApplication().onCreate();

        assertTrue(BqPreferences.getInit_database());
        assertEquals(6, CarBeanService.findList().size());
        assertFalse(CarBeanService.findById(2L).getCollect());
    }
}
