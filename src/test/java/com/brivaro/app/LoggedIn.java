package com.brivaro.app;

import org.junit.After;
import org.junit.Before;

/** Tests that start where a user lands after logging in: home, with the stand-in's first user. */
public abstract class LoggedIn {
    Host host;

    @Before
    public void logIn() throws Exception {
        host = new Host();
        host.launch();
        host.type(LoginTest.PHONE, "09121234567");
        host.type(LoginTest.PASSWORD, "pass1234");
        host.click(LoginTest.GO);
        host.waitFor("home", 10000, () -> host.top() instanceof home && !host.find("Podcasts").isEmpty());
    }

    @After
    public void stop() {
        host.close();
    }
}
