package app.helpers;

import app.mapper.ConnectorsGroupMapper;

/**
 * The connectors mapper under the name ListScreenFactory imports; it is the ConnectorsGroupMapper
 * that LocationView takes.
 */
public class ConnectorsMapper extends ConnectorsGroupMapper {
}
