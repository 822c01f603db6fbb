// Local Parse backend for the app: the real parse-server (npm) on PostgreSQL, on localhost:1337/parse.
// The app id, client key and master key are plain local settings, the same as the app's Constants.
const express = require('express');
const { ParseServer } = require('parse-server');

const port = Number(process.env.PARSE_PORT || 1337);
const config = {
  databaseURI: process.env.DATABASE_URI || 'postgres://gavl:gavl@localhost:5433/gavl',
  appId: process.env.PARSE_APP_ID || 'gavl-local',
  clientKey: process.env.PARSE_CLIENT_KEY || 'gavl-local-client',
  masterKey: process.env.PARSE_MASTER_KEY || 'gavl-local-master',
  serverURL: `http://localhost:${port}/parse`,
  cloud: __dirname + '/cloud/main.js',
  allowClientClassCreation: true,
  enableAnonymousUsers: false,
  directAccess: false,
  // A signed-in user's profile edit looks users up by e-mail (is the new address used?), as the app's
  // backend allowed. parse-server always protects _User.email for '*', which refuses any query on it;
  // for signed-in users the protected set is the intersection with the 'authenticated' one.
  protectedFields: { _User: { '*': ['email'], authenticated: [] } },
  logsFolder: process.env.PARSE_LOGS || '/tmp/gavl-parse-logs',
  // Password reset needs an app name, a public URL and a mail adapter; the mail goes nowhere.
  appName: 'GAVL',
  publicServerURL: `http://localhost:${port}/parse`,
  emailAdapter: { sendMail: async () => {} },
};

(async () => {
  const server = new ParseServer(config);
  await server.start();
  const app = express();
  app.use('/parse', server.app);
  app.listen(port, 'localhost', () => console.log(`parse-server on http://localhost:${port}/parse`));
})().catch((e) => {
  console.error(e);
  process.exit(1);
});
