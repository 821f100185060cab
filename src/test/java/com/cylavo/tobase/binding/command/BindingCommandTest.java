/*
 * Checks that a BindingCommand built with a guard runs its action or consumer only while the guard
 * returns true, and that each command ignores the execute overload it was not built for.
 */
package com.cylavo.tobase.binding.command;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class BindingCommandTest {

    @Test
    public void guardDecidesWhetherTheActionOrConsumerRuns() {
        List<String> calls = new ArrayList<>();
        // An array so the guard lambdas can read a value the test flips later; each execute asks
        // the guard again.
        boolean[] allowed = {false};
        BindingCommand<String> action = new BindingCommand<>(() -> calls.add("action"), () -> allowed[0]);
        BindingCommand<String> consumer = new BindingCommand<String>(calls::add, () -> allowed[0]);

        action.execute();
        consumer.execute("refused");
        allowed[0] = true;
        action.execute();
        consumer.execute("taken");
        // each command answers only its own overload
        action.execute("ignored");
        consumer.execute();

        assertEquals(List.of("action", "taken"), calls);
    }
}
