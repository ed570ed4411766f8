/*
 * Exercises a generic JDBC DAO on an in-memory H2 table: updates build the data, then list queries
 * and single-row map lookups are checked, including their zero-row and multi-row cases.
 */
package com.sydedex.common.dao.jdbc;

import static org.junit.Assert.*;

import org.junit.Test;
import org.springframework.dao.IncorrectResultSizeDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;

public class BaseJdbcDaoTest {

	@Test
	public void runsTheFourJobs() {
		BaseJdbcDao<String> dao = new BaseJdbcDao<>();
		// One shared connection keeps the unnamed in-memory database, and so the table, alive
		// across every DAO call.
		dao.setJdbc(new JdbcTemplate(new SingleConnectionDataSource("jdbc:h2:mem:", true)));
		dao.update("create table item(id int, name varchar)");
		dao.update("insert into item values(1, 'a'), (2, 'b'), (2, 'c')");
		String byId = "select name from item where id = ?";
		assertEquals(java.util.List.of("b", "c"),
				dao.query(byId + " order by name", new Object[] { 2 }, (resultSet, rowNumber) -> resultSet.getString(1)));
		// H2 folds the unquoted column name to upper case.
		assertEquals("a", dao.queryForMap(byId, new Object[] { 1 }).get("NAME"));
		assertNull(dao.queryForMap(byId, new Object[] { 3 }));
		// Two rows for id 2 also yield null here, whereas the unparameterized form below throws.
		assertNull(dao.queryForMap(byId, new Object[] { 2 }));
		assertEquals("a", dao.queryForMap("select name from item where id = 1").get("NAME"));
		assertThrows(IncorrectResultSizeDataAccessException.class, () -> dao.queryForMap("select name from item"));
	}
}
