package com.evratix.thinksnsplus;

import com.evratix.stubserver.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.List;

/** What the app's test classes share: the app in Robolectric, a stub server for each class, an event bus freed after each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** The class's stub server. */
    protected static StubServer sServer;

    /** Starts the stub server on the sample data; a class on other data hides this with a startServer() of its own. */
    @BeforeClass
    public static void startServer() throws Exception {
        sServer = AppDriver.startServer(AppDriver.SAMPLE_DATA);
    }

    /** Stops the class's stub server. */
    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    /** Screens of a test stay registered on the event bus (a static stand-in): forget them. */
    @After
    public void forgetSubscribers() throws ReflectiveOperationException {
        // The event bus keeps its subscribers in a private field named mSubscribers, which is read
        // by reflection. If the library renames it, every test fails here. Clearing the default
        // bus's list drops every subscriber at once, not only this test's.
        Field subscribers = EventBus.class.getDeclaredField("mSubscribers");
        subscribers.setAccessible(true);
        ((List<?>) subscribers.get(EventBus.getDefault())).clear();
    }
}
